/*
 * Supplies NetworkMediaRepository objects for injection: get reads a MediaApi from its provider
 * and builds a new repository each time, so nothing is cached here. newInstance builds one from a
 * MediaApi the caller already holds.
 */
package com.talnonex.blink.video;

import com.talnonex.blink.video.clip.media.MediaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMediaRepository_Factory implements Factory<NetworkMediaRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  public NetworkMediaRepository_Factory(Provider<MediaApi> mediaApiProvider) {
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public NetworkMediaRepository get() {
    return newInstance(mediaApiProvider.get());
  }

  public static NetworkMediaRepository_Factory create(Provider<MediaApi> mediaApiProvider) {
    return new NetworkMediaRepository_Factory(mediaApiProvider);
  }

  public static NetworkMediaRepository newInstance(MediaApi mediaApi) {
    return new NetworkMediaRepository(mediaApi);
  }
}

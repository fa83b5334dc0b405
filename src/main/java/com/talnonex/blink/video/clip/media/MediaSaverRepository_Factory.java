/*
 * Builds MediaSaverRepository from an application Context. create wraps the context provider; get
 * asks it for a context on every call and passes it to newInstance, so each get constructs a new
 * repository. newInstance can also be called directly with any Context.
 */
package com.talnonex.blink.video.clip.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSaverRepository_Factory implements Factory<MediaSaverRepository> {
  private final Provider<Context> appContextProvider;

  private MediaSaverRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaSaverRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static MediaSaverRepository_Factory create(Provider<Context> appContextProvider) {
    return new MediaSaverRepository_Factory(appContextProvider);
  }

  public static MediaSaverRepository newInstance(Context appContext) {
    return new MediaSaverRepository(appContext);
  }
}

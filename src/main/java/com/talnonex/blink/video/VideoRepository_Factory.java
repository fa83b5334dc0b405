/*
 * Builds VideoRepository instances for Dagger from providers of the video API, a Gson instance and
 * a Context. create wraps the providers. Each get resolves all three and hands them to
 * newInstance, which constructs a new repository.
 */
package com.talnonex.blink.video;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoApi> videoApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> appProvider;

  private VideoRepository_Factory(Provider<VideoApi> videoApiProvider, Provider<Gson> gsonProvider,
      Provider<Context> appProvider) {
    this.videoApiProvider = videoApiProvider;
    this.gsonProvider = gsonProvider;
    this.appProvider = appProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(videoApiProvider.get(), gsonProvider.get(), appProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoApi> videoApiProvider,
      Provider<Gson> gsonProvider, Provider<Context> appProvider) {
    return new VideoRepository_Factory(videoApiProvider, gsonProvider, appProvider);
  }

  /**
   * The same construction without providers, for callers that already hold the three dependencies.
   */
  public static VideoRepository newInstance(VideoApi videoApi, Gson gson, Context app) {
    return new VideoRepository(videoApi, gson, app);
  }
}

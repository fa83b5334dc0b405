/*
 * Other code gets instances only through create(), because the constructor is private. The static
 * provideVideoApi serves both get() and any caller that already holds the four values, and both
 * paths go through the same null check before a VideoApi is returned.
 */
package com.talnonex.blink.inject;

import android.content.Context;

import com.talnonex.blink.video.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies VideoApi from NetworkModule using the REST URL, the client, the builder and the Context bound as app.
 */
public final class NetworkModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  private final Provider<String> restUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<Context> appProvider;

  private NetworkModule_ProvideVideoApiFactory(Provider<String> restUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> appProvider) {
    this.restUrlProvider = restUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appProvider = appProvider;
  }

  @Override
  public VideoApi get() {
    // Each call resolves all four providers and asks the module for a new VideoApi. This class
    // keeps no instance.
    return provideVideoApi(restUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get(), appProvider.get());
  }

  public static NetworkModule_ProvideVideoApiFactory create(Provider<String> restUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Context> appProvider) {
    // Only the providers are stored, so no URL, client, builder or Context is resolved until get()
    // runs.
    return new NetworkModule_ProvideVideoApiFactory(restUrlProvider, okHttpClientProvider, retrofitBuilderProvider, appProvider);
  }

  public static VideoApi provideVideoApi(String restUrl, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder,
      Context app) {
    // checkNotNullFromProvides throws if NetworkModule returns null, so a VideoApi from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVideoApi(restUrl, okHttpClient, retrofitBuilder, app));
  }
}

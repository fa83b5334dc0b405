package com.talnonex.blink.inject;

import android.content.Context;

import com.talnonex.blink.video.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies VideoApi from NetworkModule using the client, the builder and the Context bound as app.
 */
public final class NetworkModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<Context> appProvider;

  private NetworkModule_ProvideVideoApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> appProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appProvider = appProvider;
  }

  @Override
  public VideoApi get() {
    // Each call resolves all three providers and asks the module for a new VideoApi. This class
    // keeps no instance.
    return provideVideoApi(okHttpClientProvider.get(), retrofitBuilderProvider.get(), appProvider.get());
  }

  public static NetworkModule_ProvideVideoApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<Context> appProvider) {
    return new NetworkModule_ProvideVideoApiFactory(okHttpClientProvider, retrofitBuilderProvider, appProvider);
  }

  public static VideoApi provideVideoApi(OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder,
      Context app) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVideoApi(okHttpClient, retrofitBuilder, app));
  }
}

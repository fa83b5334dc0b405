/*
 * Supplies a VideoApi built from three inputs: an OkHttpClient, a Retrofit and an Android Context.
 * get pulls one value from each provider and hands them to VideoModule.INSTANCE.provideVideoApi,
 * and the result is checked for null.
 */
package com.talnonex.blink.inject.api;

import android.content.Context;

import com.talnonex.blink.video.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class VideoModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> appProvider;

  public VideoModule_ProvideVideoApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider, Provider<Context> appProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.appProvider = appProvider;
  }

  @Override
  public VideoApi get() {
    // All three providers are queried on each call, in the order client, Retrofit, context, which
    // matches the parameter order of provideVideoApi; nothing is cached here.
    return provideVideoApi(okHttpClientProvider.get(), retrofitProvider.get(), appProvider.get());
  }

  public static VideoModule_ProvideVideoApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider,
      Provider<Context> appProvider) {
    // create is just a static route to the constructor, so the argument order must match the
    // constructor exactly.
    return new VideoModule_ProvideVideoApiFactory(okHttpClientProvider, retrofitProvider, appProvider);
  }

  public static VideoApi provideVideoApi(OkHttpClient okHttpClient, Retrofit retrofit,
      Context app) {
    // A null from the module method raises a NullPointerException, so callers never see null.
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.provideVideoApi(okHttpClient, retrofit, app));
  }
}

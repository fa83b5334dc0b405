/*
 * Builds the Retrofit instance by passing an OkHttpClient and a Retrofit.Builder, each taken from
 * its own Provider, to NetworkModule.INSTANCE.provideRetrofit. The ApiModule factories in this
 * package each take a Retrofit as their only input, which this factory can supply. It keeps no
 * instance itself, so sharing depends on the component's scoping.
 */
package com.talnonex.blink.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the builder, in the order provideRetrofit takes its arguments;
    // both providers are asked again on every get().
    return provideRetrofit(okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // A null Retrofit from the module raises NullPointerException here, so callers are never
    // handed null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, retrofitBuilder));
  }
}

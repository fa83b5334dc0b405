/*
 * Supplies a UrlApi by taking a Retrofit from the injected provider and passing it to
 * UrlModule.INSTANCE.provideUrlApi, with a null check on the result.
 */
package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.url.UrlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UrlModule_ProvideUrlApiFactory implements Factory<UrlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UrlModule_ProvideUrlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UrlApi get() {
    // The Retrofit is fetched again on every get, and nothing is kept between calls.
    return provideUrlApi(retrofitProvider.get());
  }

  public static UrlModule_ProvideUrlApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UrlModule_ProvideUrlApiFactory(retrofitProvider);
  }

  public static UrlApi provideUrlApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(UrlModule.INSTANCE.provideUrlApi(retrofit));
  }
}

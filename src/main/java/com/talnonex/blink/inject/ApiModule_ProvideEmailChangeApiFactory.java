/*
 * Supplies EmailChangeApi by passing a Retrofit to ApiModule.INSTANCE.provideEmailChangeApi. The
 * Retrofit Provider is asked on each get() and nothing is stored here, so whether callers share
 * one instance depends on how the component scopes this binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.account.email.EmailChangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEmailChangeApiFactory implements Factory<EmailChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmailChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailChangeApi get() {
    return provideEmailChangeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideEmailChangeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmailChangeApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module raises NullPointerException here rather than reaching callers.
   */
  public static EmailChangeApi provideEmailChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEmailChangeApi(retrofit));
  }
}

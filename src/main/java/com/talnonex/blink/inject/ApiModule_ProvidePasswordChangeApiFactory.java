/*
 * Supplies PasswordChangeApi by passing a Retrofit to ApiModule.INSTANCE.providePasswordChangeApi.
 * Each get() requests Retrofit from its Provider again and nothing is cached here, so whether
 * callers share one instance depends on the component's scoping. The constructor and create only
 * store the provider.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.account.password.PasswordChangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePasswordChangeApiFactory implements Factory<PasswordChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePasswordChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordChangeApi get() {
    return providePasswordChangeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePasswordChangeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePasswordChangeApiFactory(retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException rather than being handed to callers.
   */
  public static PasswordChangeApi providePasswordChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePasswordChangeApi(retrofit));
  }
}

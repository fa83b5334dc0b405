/*
 * Supplies AccountApi by passing a Retrofit to ApiModule.INSTANCE.provideAccountApi. Retrofit is
 * fetched from its Provider on each get(), and nothing is cached in this factory, so reuse comes
 * from the component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.account.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than handing null on.
   */
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccountApi(retrofit));
  }
}

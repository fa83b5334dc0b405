/*
 * Supplies HomeScreenApi by passing a Retrofit to ApiModule.INSTANCE.provideHomeScreenApi. get()
 * fetches Retrofit from its Provider each time and stores nothing, so whether the returned object
 * is reused depends on the component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.utils.sync.HomeScreenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeScreenApiFactory implements Factory<HomeScreenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHomeScreenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeScreenApi get() {
    return provideHomeScreenApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideHomeScreenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHomeScreenApiFactory(retrofitProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException rather than returned.
   */
  public static HomeScreenApi provideHomeScreenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHomeScreenApi(retrofit));
  }
}

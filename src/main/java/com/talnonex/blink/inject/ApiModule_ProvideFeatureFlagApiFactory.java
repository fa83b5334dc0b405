/*
 * Supplies FeatureFlagApi by passing a Retrofit to ApiModule.INSTANCE.provideFeatureFlagApi. Every
 * get() fetches Retrofit from its Provider again and keeps no instance, so any sharing of the
 * result comes from how the component scopes this binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.flag.FeatureFlagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeatureFlagApiFactory implements Factory<FeatureFlagApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeatureFlagApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApi get() {
    return provideFeatureFlagApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFeatureFlagApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeatureFlagApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never get a null
   * FeatureFlagApi.
   */
  public static FeatureFlagApi provideFeatureFlagApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFeatureFlagApi(retrofit));
  }
}

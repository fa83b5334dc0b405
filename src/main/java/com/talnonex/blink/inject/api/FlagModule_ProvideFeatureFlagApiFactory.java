/*
 * Supplies a FeatureFlagApi by taking a Retrofit from the injected provider and passing it to
 * FlagModule.INSTANCE.provideFeatureFlagApi, then rejecting a null result.
 */
package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.flag.FeatureFlagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlagModule_ProvideFeatureFlagApiFactory implements Factory<FeatureFlagApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FlagModule_ProvideFeatureFlagApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureFlagApi get() {
    // Each call asks the provider for a Retrofit and builds a fresh result, so this class caches
    // nothing.
    return provideFeatureFlagApi(retrofitProvider.get());
  }

  public static FlagModule_ProvideFeatureFlagApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FlagModule_ProvideFeatureFlagApiFactory(retrofitProvider);
  }

  public static FeatureFlagApi provideFeatureFlagApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(FlagModule.INSTANCE.provideFeatureFlagApi(retrofit));
  }
}

/*
 * Supplies NetworkApi by passing a Retrofit to ApiModule.INSTANCE.provideNetworkApi. Each get()
 * asks the Retrofit Provider anew and caches nothing, so whether instances are shared rests on the
 * component's scoping of this binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.device.network.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNetworkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    return provideNetworkApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideNetworkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNetworkApiFactory(retrofitProvider);
  }

  /**
   * A null module result raises NullPointerException here instead of being passed on.
   */
  public static NetworkApi provideNetworkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNetworkApi(retrofit));
  }
}

/*
 * Supplies AccessoryApi by passing a Retrofit to ApiModule.INSTANCE.provideAccessoryApi. get()
 * asks its Provider for Retrofit on every call and keeps no result, so any reuse depends on how
 * the component scopes the binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.device.accessory.AccessoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccessoryApiFactory implements Factory<AccessoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccessoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessoryApi get() {
    return provideAccessoryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAccessoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccessoryApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method raises NullPointerException here, so callers never see a null
   * AccessoryApi.
   */
  public static AccessoryApi provideAccessoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAccessoryApi(retrofit));
  }
}

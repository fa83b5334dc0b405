/*
 * Supplies DoorbellApi by passing a Retrofit to ApiModule.INSTANCE.provideDoorbellApi. get() pulls
 * Retrofit from its Provider on every call and caches nothing, so reuse of the result rests on the
 * component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDoorbellApiFactory implements Factory<DoorbellApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDoorbellApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DoorbellApi get() {
    return provideDoorbellApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideDoorbellApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDoorbellApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so no null DoorbellApi
   * escapes.
   */
  public static DoorbellApi provideDoorbellApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDoorbellApi(retrofit));
  }
}

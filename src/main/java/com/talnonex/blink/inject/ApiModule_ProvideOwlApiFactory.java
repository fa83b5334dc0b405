/*
 * Supplies OwlApi by passing a Retrofit to ApiModule.INSTANCE.provideOwlApi. get() fetches
 * Retrofit from its Provider on every call and keeps no instance, so reuse of the result is up to
 * the component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.device.camera.wired.OwlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOwlApiFactory implements Factory<OwlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOwlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwlApi get() {
    return provideOwlApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideOwlApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOwlApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null OwlApi reaches callers.
   */
  public static OwlApi provideOwlApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOwlApi(retrofit));
  }
}

/*
 * Supplies SyncModuleApi by passing a Retrofit to ApiModule.INSTANCE.provideSyncModuleApi. get()
 * pulls Retrofit from its Provider on each call and caches nothing, so whether one instance is
 * shared depends on the component's scoping of this binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.device.sync.SyncModuleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSyncModuleApiFactory implements Factory<SyncModuleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSyncModuleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncModuleApi get() {
    return provideSyncModuleApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSyncModuleApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSyncModuleApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null SyncModuleApi is handed
   * out.
   */
  public static SyncModuleApi provideSyncModuleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSyncModuleApi(retrofit));
  }
}

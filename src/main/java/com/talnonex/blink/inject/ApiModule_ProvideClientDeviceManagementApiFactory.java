/*
 * Supplies ClientDeviceManagementApi by passing a Retrofit to
 * ApiModule.INSTANCE.provideClientDeviceManagementApi. get() fetches Retrofit from its Provider on
 * each call and holds no instance, so any sharing of the returned object is up to the component's
 * scoping. create and the constructor only store the provider.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientDeviceManagementApiFactory implements Factory<ClientDeviceManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientDeviceManagementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientDeviceManagementApi get() {
    return provideClientDeviceManagementApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideClientDeviceManagementApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientDeviceManagementApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null API.
   */
  public static ClientDeviceManagementApi provideClientDeviceManagementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClientDeviceManagementApi(retrofit));
  }
}

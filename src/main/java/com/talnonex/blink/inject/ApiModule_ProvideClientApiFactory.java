/*
 * Supplies ClientApi by passing a Retrofit to ApiModule.INSTANCE.provideClientApi. Every get()
 * asks the Retrofit Provider anew and stores nothing, so whether instances are shared is decided
 * by the component's scoping, not here.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.account.client.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientApiFactory implements Factory<ClientApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientApi get() {
    return provideClientApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideClientApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientApiFactory(retrofitProvider);
  }

  /**
   * A null module result becomes a NullPointerException at this point.
   */
  public static ClientApi provideClientApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideClientApi(retrofit));
  }
}

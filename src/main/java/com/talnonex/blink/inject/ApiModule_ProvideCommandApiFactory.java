/*
 * Supplies CommandApi by passing a Retrofit to ApiModule.INSTANCE.provideCommandApi. Each get()
 * asks the Retrofit Provider again and keeps no result, so whether one instance is shared depends
 * on the component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCommandApiFactory implements Factory<CommandApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommandApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommandApi get() {
    return provideCommandApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCommandApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommandApiFactory(retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here instead of being returned.
   */
  public static CommandApi provideCommandApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCommandApi(retrofit));
  }
}

/*
 * Supplies ProgramApi by passing a Retrofit to ApiModule.INSTANCE.provideProgramApi. Every get()
 * asks the Retrofit Provider anew and this factory holds nothing, so reuse of the result rests on
 * how the component scopes the binding.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.device.network.program.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProgramApiFactory implements Factory<ProgramApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProgramApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgramApi get() {
    return provideProgramApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideProgramApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProgramApiFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of a returned null.
   */
  public static ProgramApi provideProgramApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProgramApi(retrofit));
  }
}

/*
 * Supplies LogApi by passing a Retrofit to ApiModule.INSTANCE.provideLogsApi. Retrofit is
 * requested from its Provider on every get() and this factory keeps no result, so any sharing is
 * decided by the component's scoping.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLogsApiFactory implements Factory<LogApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLogsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogApi get() {
    return provideLogsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideLogsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLogsApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static LogApi provideLogsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLogsApi(retrofit));
  }
}

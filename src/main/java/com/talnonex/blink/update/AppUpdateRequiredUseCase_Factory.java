/*
 * Supplies AppUpdateRequiredUseCase to Dagger. get draws a PublicApi and a CoroutineDispatcher
 * from their providers and passes both to the use case's constructor.
 */
package com.talnonex.blink.update;

import com.talnonex.blink.common.network.PublicApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppUpdateRequiredUseCase_Factory implements Factory<AppUpdateRequiredUseCase> {
  private final Provider<PublicApi> publicApiProvider;

  /**
   * The concrete dispatcher is whatever the binding for this provider supplies; nothing here
   * checks which one it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppUpdateRequiredUseCase_Factory(Provider<PublicApi> publicApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.publicApiProvider = publicApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Builds a new use case on every call, querying both providers each time.
   */
  @Override
  public AppUpdateRequiredUseCase get() {
    return newInstance(publicApiProvider.get(), ioDispatcherProvider.get());
  }

  public static AppUpdateRequiredUseCase_Factory create(Provider<PublicApi> publicApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppUpdateRequiredUseCase_Factory(publicApiProvider, ioDispatcherProvider);
  }

  public static AppUpdateRequiredUseCase newInstance(PublicApi publicApi,
      CoroutineDispatcher ioDispatcher) {
    return new AppUpdateRequiredUseCase(publicApi, ioDispatcher);
  }
}

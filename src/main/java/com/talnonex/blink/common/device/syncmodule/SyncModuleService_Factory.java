/*
 * Builds a SyncModuleService from three dependencies: the sync module API, the local sync module
 * table repository and a coroutine dispatcher for IO. Each get call fetches a value from every
 * provider at that moment and passes them to newInstance, which calls the constructor directly.
 * Callers that already hold the three values can call newInstance and skip the providers.
 */
package com.talnonex.blink.common.device.syncmodule;

import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.sync.SyncModuleApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncModuleService_Factory implements Factory<SyncModuleService> {
  private final Provider<SyncModuleApi> apiProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SyncModuleService_Factory(Provider<SyncModuleApi> apiProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncModuleService get() {
    // The providers are resolved in the constructor's order (API, repository, then dispatcher),
    // once per get call.
    return newInstance(apiProvider.get(), syncModuleRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncModuleService_Factory create(Provider<SyncModuleApi> apiProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Returns a fresh factory each time, which holds the providers without resolving them.
    return new SyncModuleService_Factory(apiProvider, syncModuleRepositoryProvider, ioDispatcherProvider);
  }

  public static SyncModuleService newInstance(SyncModuleApi api,
      SyncModuleTableRepository syncModuleRepository, CoroutineDispatcher ioDispatcher) {
    return new SyncModuleService(api, syncModuleRepository, ioDispatcher);
  }
}

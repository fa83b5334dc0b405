/*
 * Creates SyncModuleFlowViewModel objects for Dagger from five providers: camera, entitlement,
 * local storage and network repositories, plus a coroutine dispatcher for IO work. The static
 * create method stores the providers in a new factory. Each call to get takes one value from every
 * provider and passes the values to newInstance, which calls the view model's constructor
 * directly.
 */
package com.talnonex.blink.device.sync;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModuleFlowViewModel_Factory implements Factory<SyncModuleFlowViewModel> {
  // Providers are kept instead of values, so each get call asks them again; whether that returns a
  // fresh object or a shared one depends on how each binding is scoped.
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<LocalStorageRepository> localStorageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SyncModuleFlowViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncModuleFlowViewModel get() {
    // Each provider is asked once per call, in constructor parameter order, and an exception from
    // any provider stops the call before the view model is built.
    return newInstance(cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), localStorageRepositoryProvider.get(), networkRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  // The constructor is private, so this static method is the only way to build the factory.
  public static SyncModuleFlowViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncModuleFlowViewModel_Factory(cameraRepositoryProvider, entitlementRepositoryProvider, localStorageRepositoryProvider, networkRepositoryProvider, ioDispatcherProvider);
  }

  // Lets code that already holds the five dependencies build the view model without any providers.
  public static SyncModuleFlowViewModel newInstance(CameraRepository cameraRepository,
      EntitlementRepository entitlementRepository,
      LocalStorageRepository localStorageRepository, NetworkRepository networkRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SyncModuleFlowViewModel(cameraRepository, entitlementRepository, localStorageRepository, networkRepository, ioDispatcher);
  }
}

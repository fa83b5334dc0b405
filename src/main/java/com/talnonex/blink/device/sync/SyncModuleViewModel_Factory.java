/*
 * Creates SyncModuleViewModel instances for Dagger. It keeps one provider per constructor
 * dependency, and on each get it asks every provider for a value and passes the four values to
 * newInstance. create wraps a set of providers in a new factory, while newInstance builds a view
 * model directly from values that are already resolved.
 */
package com.talnonex.blink.device.sync;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class SyncModuleViewModel_Factory implements Factory<SyncModuleViewModel> {
  /**
   * Stores providers rather than values, so each get() asks the bindings again. Whether that
   * yields a shared object or a new one depends on how each binding is scoped.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SyncModuleViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SyncModuleViewModel get() {
    // The argument order must match SyncModuleViewModel's constructor: dispatcher, sync module
    // repository, entitlement repository, then saved state handle.
    return newInstance(ioDispatcherProvider.get(), syncModuleRepositoryProvider.get(), entitlementRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SyncModuleViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SyncModuleViewModel_Factory(ioDispatcherProvider, syncModuleRepositoryProvider, entitlementRepositoryProvider, savedStateHandleProvider);
  }

  public static SyncModuleViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SyncModuleTableRepository syncModuleRepository,
      EntitlementRepository entitlementRepository, SavedStateHandle savedStateHandle) {
    return new SyncModuleViewModel(ioDispatcher, syncModuleRepository, entitlementRepository, savedStateHandle);
  }
}

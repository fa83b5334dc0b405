/*
 * Builds RosieCalibrateSpinnerViewModel for Dagger from five providers fixed at create time. Each
 * get resolves every provider at that moment and passes the results to newInstance, so each call
 * yields a fresh view model. newInstance serves callers that already hold the dependencies.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieCalibrateSpinnerViewModel_Factory implements Factory<RosieCalibrateSpinnerViewModel> {
  // Holds one provider per view model constructor argument for the factory's lifetime.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances are made only through create.
  private RosieCalibrateSpinnerViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RosieCalibrateSpinnerViewModel get() {
    return newInstance(deviceModulesProvider.get(), accessoryRepoProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static RosieCalibrateSpinnerViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RosieCalibrateSpinnerViewModel_Factory(deviceModulesProvider, accessoryRepoProvider, syncManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Makes a plain constructor call, with no caching or scoping.
  public static RosieCalibrateSpinnerViewModel newInstance(DeviceModules deviceModules,
      AccessoryRepository accessoryRepo, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new RosieCalibrateSpinnerViewModel(deviceModules, accessoryRepo, syncManager, ioDispatcher, savedStateHandle);
  }
}

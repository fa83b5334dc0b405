/*
 * Produces RosieSettingsViewModel instances for Dagger from three providers: device modules, an
 * I/O coroutine dispatcher and a saved-state handle. Each get() call draws one value from every
 * provider and hands them to newInstance, which calls the constructor directly.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RosieSettingsViewModel_Factory implements Factory<RosieSettingsViewModel> {
  // Providers rather than values are kept, so dependencies are fetched when each view model is
  // built.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RosieSettingsViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RosieSettingsViewModel get() {
    // Order must match newInstance's parameters, and the providers are called left to right.
    return newInstance(deviceModulesProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static RosieSettingsViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RosieSettingsViewModel_Factory(deviceModulesProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from dependencies already in hand, without providers.
  public static RosieSettingsViewModel newInstance(DeviceModules deviceModules,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new RosieSettingsViewModel(deviceModules, ioDispatcher, savedStateHandle);
  }
}

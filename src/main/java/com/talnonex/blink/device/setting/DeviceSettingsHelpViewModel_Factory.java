/*
 * Builds DeviceSettingsHelpViewModel from a DeviceModules and a SavedStateHandle. create stores
 * the two providers. get() reads both at call time and passes them to newInstance, which calls the
 * constructor, so each get() yields a new view model.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsHelpViewModel_Factory implements Factory<DeviceSettingsHelpViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceSettingsHelpViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsHelpViewModel get() {
    // Both providers are resolved on every call, so this factory caches neither the view model nor
    // its dependencies.
    return newInstance(deviceModulesProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsHelpViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsHelpViewModel_Factory(deviceModulesProvider, savedStateHandleProvider);
  }

  // Usable directly when both values are already at hand, without going through providers.
  public static DeviceSettingsHelpViewModel newInstance(DeviceModules deviceModules,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsHelpViewModel(deviceModules, savedStateHandle);
  }
}

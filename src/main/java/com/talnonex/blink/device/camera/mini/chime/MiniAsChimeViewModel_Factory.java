/*
 * Builds MiniAsChimeViewModel instances for Dagger from three providers: device modules, the
 * doorbell service and a SavedStateHandle. create only stores the providers. Each get asks the
 * providers for values in that order and hands them to newInstance, which calls the view model
 * constructor, so every get yields a new view model.
 */
package com.talnonex.blink.device.camera.mini.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellService;
import com.talnonex.blink.common.device.module.DeviceModules;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiniAsChimeViewModel_Factory implements Factory<MiniAsChimeViewModel> {
  // Providers are held instead of values so resolution waits until get. Whether each get returns a
  // shared or fresh dependency depends on that binding's scope.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<DoorbellService> doorbellServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MiniAsChimeViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<DoorbellService> doorbellServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.doorbellServiceProvider = doorbellServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MiniAsChimeViewModel get() {
    return newInstance(deviceModulesProvider.get(), doorbellServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static MiniAsChimeViewModel_Factory create(Provider<DeviceModules> deviceModulesProvider,
      Provider<DoorbellService> doorbellServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MiniAsChimeViewModel_Factory(deviceModulesProvider, doorbellServiceProvider, savedStateHandleProvider);
  }

  // Takes already resolved values and needs no factory instance.
  public static MiniAsChimeViewModel newInstance(DeviceModules deviceModules,
      DoorbellService doorbellService, SavedStateHandle savedStateHandle) {
    return new MiniAsChimeViewModel(deviceModules, doorbellService, savedStateHandle);
  }
}

/*
 * Creates GroupCamerasViewModel instances for Dagger from three providers: a camera repository,
 * device modules and the SavedStateHandle. The providers are stored when create runs but are only
 * asked for values inside get. Each get call therefore builds a new view model from whatever the
 * providers return at that moment. newInstance performs the same construction from values the
 * caller already holds.
 */
package com.talnonex.blink.device.group;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupCamerasViewModel_Factory implements Factory<GroupCamerasViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private GroupCamerasViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupCamerasViewModel get() {
    // Each call invokes all three providers once and constructs a fresh view model; nothing is
    // cached here.
    return newInstance(cameraRepositoryProvider.get(), deviceModulesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private.
   */
  public static GroupCamerasViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupCamerasViewModel_Factory(cameraRepositoryProvider, deviceModulesProvider, savedStateHandleProvider);
  }

  public static GroupCamerasViewModel newInstance(CameraRepository cameraRepository,
      DeviceModules deviceModules, SavedStateHandle savedStateHandle) {
    return new GroupCamerasViewModel(cameraRepository, deviceModules, savedStateHandle);
  }
}

/*
 * Supplies SelectNameViewModel instances to the dependency graph from a DeviceModules provider and
 * a SyncManager provider. create wraps the providers. get pulls a value from each on every call
 * and passes both to newInstance, which calls the constructor. Each call to get therefore builds a
 * new view model.
 */
package com.talnonex.blink.device.onboard.name;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectNameViewModel_Factory implements Factory<SelectNameViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private SelectNameViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SelectNameViewModel get() {
    return newInstance(deviceModulesProvider.get(), syncManagerProvider.get());
  }

  public static SelectNameViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider, Provider<SyncManager> syncManagerProvider) {
    return new SelectNameViewModel_Factory(deviceModulesProvider, syncManagerProvider);
  }

  public static SelectNameViewModel newInstance(DeviceModules deviceModules,
      SyncManager syncManager) {
    return new SelectNameViewModel(deviceModules, syncManager);
  }
}

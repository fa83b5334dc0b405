/*
 * Builds DetermineSerialNumberDestinationUseCase instances for Dagger. create() captures one
 * provider per constructor dependency. Each get() asks both providers for their values and passes
 * them, repository first, to the constructor through newInstance.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetermineSerialNumberDestinationUseCase_Factory implements Factory<DetermineSerialNumberDestinationUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private DetermineSerialNumberDestinationUseCase_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  @Override
  public DetermineSerialNumberDestinationUseCase get() {
    // Each call constructs a new use case. Whether the repository and device modules are shared
    // between calls depends on the providers given to create().
    return newInstance(networkRepositoryProvider.get(), deviceModulesProvider.get());
  }

  public static DetermineSerialNumberDestinationUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new DetermineSerialNumberDestinationUseCase_Factory(networkRepositoryProvider, deviceModulesProvider);
  }

  /**
   * Builds the use case from values already in hand, without going through providers.
   */
  public static DetermineSerialNumberDestinationUseCase newInstance(
      NetworkRepository networkRepository, DeviceModules deviceModules) {
    return new DetermineSerialNumberDestinationUseCase(networkRepository, deviceModules);
  }
}

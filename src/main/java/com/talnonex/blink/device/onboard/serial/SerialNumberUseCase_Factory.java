/*
 * Builds SerialNumberUseCase instances for dependency injection from four providers: the device
 * API, device modules, sync module repository and feature resolver. create only stores the
 * providers. Each get() call asks every provider for a value and passes the values in constructor
 * order to newInstance, which calls the constructor. Callers that already hold the four objects
 * can call newInstance directly and skip the providers.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerialNumberUseCase_Factory implements Factory<SerialNumberUseCase> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private SerialNumberUseCase_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public SerialNumberUseCase get() {
    // Queries the providers in argument order on every call, so each get() builds a new use case
    // and nothing is cached here.
    return newInstance(deviceApiProvider.get(), deviceModulesProvider.get(), syncModuleRepositoryProvider.get(), featureResolverProvider.get());
  }

  public static SerialNumberUseCase_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SerialNumberUseCase_Factory(deviceApiProvider, deviceModulesProvider, syncModuleRepositoryProvider, featureResolverProvider);
  }

  // The argument order must match the SerialNumberUseCase constructor.
  public static SerialNumberUseCase newInstance(DeviceApi deviceApi, DeviceModules deviceModules,
      SyncModuleTableRepository syncModuleRepository, FeatureResolver featureResolver) {
    return new SerialNumberUseCase(deviceApi, deviceModules, syncModuleRepository, featureResolver);
  }
}

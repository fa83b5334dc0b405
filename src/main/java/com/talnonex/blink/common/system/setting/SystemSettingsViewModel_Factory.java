/*
 * Builds SystemSettingsViewModel objects for dependency injection. create wraps four providers in
 * a factory. get takes one value from each provider at call time and passes them to newInstance,
 * which calls the constructor. The factory keeps only the providers and never the values, so each
 * get call asks them again. Whether those calls return fresh or shared objects depends on how each
 * provider is bound.
 */
package com.talnonex.blink.common.system.setting;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SystemSettingsViewModel_Factory implements Factory<SystemSettingsViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SystemSettingsViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SystemSettingsViewModel get() {
    // Values are fetched only now, not when the factory is created, so dependencies are resolved
    // for each request in constructor order.
    return newInstance(deviceModulesProvider.get(), networkRepositoryProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SystemSettingsViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SystemSettingsViewModel_Factory(deviceModulesProvider, networkRepositoryProvider, cameraRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers, so code that already holds the four dependencies can build the view model
   * directly.
   */
  public static SystemSettingsViewModel newInstance(DeviceModules deviceModules,
      NetworkRepository networkRepository, CameraRepository cameraRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SystemSettingsViewModel(deviceModules, networkRepository, cameraRepository, ioDispatcher);
  }
}

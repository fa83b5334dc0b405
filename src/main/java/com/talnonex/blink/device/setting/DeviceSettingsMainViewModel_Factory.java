/*
 * Builds DeviceSettingsMainViewModel instances for Dagger and Hilt. The injector calls create once
 * with four providers. Each get then pulls a value from every provider and passes them to
 * newInstance, which calls the view-model constructor. The providers are stored unresolved, so how
 * each provider is scoped decides whether two view models share a dependency. newInstance is
 * static, so a view model can also be built directly from values that are already available.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.accessories.AccessoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSettingsMainViewModel_Factory implements Factory<DeviceSettingsMainViewModel> {
  /**
   * Held unresolved and read only inside get, so no dependency value is fixed when the factory is
   * created.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create.
   */
  private DeviceSettingsMainViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsMainViewModel get() {
    // Each call resolves all four providers again and builds a new view model, so this factory
    // caches nothing. The values are passed in the constructor's parameter order.
    return newInstance(deviceModulesProvider.get(), featureResolverProvider.get(), accessoryRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsMainViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsMainViewModel_Factory(deviceModulesProvider, featureResolverProvider, accessoryRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * A plain constructor call, so what is done with each dependency is decided by
   * DeviceSettingsMainViewModel itself.
   */
  public static DeviceSettingsMainViewModel newInstance(DeviceModules deviceModules,
      FeatureResolver featureResolver, AccessoryRepository accessoryRepository,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsMainViewModel(deviceModules, featureResolver, accessoryRepository, savedStateHandle);
  }
}

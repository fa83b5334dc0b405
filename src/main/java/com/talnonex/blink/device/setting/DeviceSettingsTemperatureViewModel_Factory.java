/*
 * Builds DeviceSettingsTemperatureViewModel for Dagger from four providers: device modules, client
 * options, an IO coroutine dispatcher and the SavedStateHandle. create only stores the providers.
 * Each get call asks every provider for its current value and passes the results to newInstance,
 * which calls the view model's constructor with the values in that same order. newInstance can
 * also be called directly with ready values.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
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
public final class DeviceSettingsTemperatureViewModel_Factory implements Factory<DeviceSettingsTemperatureViewModel> {
  // Left unresolved until get runs.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceSettingsTemperatureViewModel_Factory(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsTemperatureViewModel get() {
    // Providers are read on every call rather than at creation, so each get yields a new view
    // model built from whatever the providers return at that moment.
    return newInstance(deviceModulesProvider.get(), clientOptionRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsTemperatureViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsTemperatureViewModel_Factory(deviceModulesProvider, clientOptionRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Skips the providers entirely, so it suits callers that already hold the dependencies.
  public static DeviceSettingsTemperatureViewModel newInstance(DeviceModules deviceModules,
      ClientOptionRepository clientOptionRepository, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsTemperatureViewModel(deviceModules, clientOptionRepository, ioDispatcher, savedStateHandle);
  }
}

/*
 * Creates DeviceSettingsDoorbellChimeViewModel instances for Dagger from six providers: device
 * modules, the camera and network repositories, a disarm use case, an IO coroutine dispatcher and
 * a SavedStateHandle. create wraps the providers once. Each get call then pulls a value from every
 * provider and passes them in constructor order to newInstance, which calls the view model
 * constructor directly. Whether repeated get calls share dependency objects depends on how each
 * provider is scoped.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.DisarmSystemUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than resolved objects, so nothing is fetched until a view model is
 * requested.
 */
public final class DeviceSettingsDoorbellChimeViewModel_Factory implements Factory<DeviceSettingsDoorbellChimeViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so instances come only through create; it stores the providers and resolves none of
   * them.
   */
  private DeviceSettingsDoorbellChimeViewModel_Factory(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.disarmSystemUseCaseProvider = disarmSystemUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all six providers on every call and builds a new view model each time; the argument
   * order must match newInstance's parameter list.
   */
  @Override
  public DeviceSettingsDoorbellChimeViewModel get() {
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), networkRepositoryProvider.get(), disarmSystemUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the providers in the same order as the view model constructor's parameters.
   */
  public static DeviceSettingsDoorbellChimeViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsDoorbellChimeViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, networkRepositoryProvider, disarmSystemUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static so code that already holds resolved dependencies can build the view model without any
   * providers.
   */
  public static DeviceSettingsDoorbellChimeViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, NetworkRepository networkRepository,
      DisarmSystemUseCase disarmSystemUseCase, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsDoorbellChimeViewModel(deviceModules, cameraRepository, networkRepository, disarmSystemUseCase, ioDispatcher, savedStateHandle);
  }
}

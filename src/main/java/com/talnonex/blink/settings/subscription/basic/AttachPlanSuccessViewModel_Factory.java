/*
 * Builds AttachPlanSuccessViewModel instances for dependency injection. The factory keeps one
 * Provider per constructor dependency, including a SavedStateHandle that holds the screen's
 * arguments. Each get() call resolves every provider in constructor order and passes the values to
 * newInstance, so each call makes a new view model. create wires up the providers, and newInstance
 * builds the view model directly from dependencies that already exist.
 */
package com.talnonex.blink.settings.subscription.basic;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttachPlanSuccessViewModel_Factory implements Factory<AttachPlanSuccessViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The saved-state handle comes through a provider too, so each view model gets the handle that
   * belongs to the scope it is built in.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AttachPlanSuccessViewModel_Factory(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttachPlanSuccessViewModel get() {
    // The argument order must match the constructor: device modules, camera repository, IO
    // dispatcher, then the saved-state handle.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static AttachPlanSuccessViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttachPlanSuccessViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, so callers can build the view model with their own dependencies, for
   * example in tests.
   */
  public static AttachPlanSuccessViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new AttachPlanSuccessViewModel(deviceModules, cameraRepository, ioDispatcher, savedStateHandle);
  }
}

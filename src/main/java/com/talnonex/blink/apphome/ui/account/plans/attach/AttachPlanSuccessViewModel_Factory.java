/*
 * Builds AttachPlanSuccessViewModel for Dagger from four providers: device modules, the camera
 * repository, an IO coroutine dispatcher and a SavedStateHandle. get() asks every provider for a
 * value on each call and passes them to newInstance, which calls the view model constructor in
 * exactly that order. create is a static way to build the factory from the same four providers.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttachPlanSuccessViewModel_Factory implements Factory<AttachPlanSuccessViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Dispatcher handed to the view model; its binding decides which threads the view model's IO
   * work runs on.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AttachPlanSuccessViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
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
    // Each call resolves all four providers again and constructs a new view model, so nothing is
    // cached in this factory.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static AttachPlanSuccessViewModel_Factory create(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttachPlanSuccessViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without providers; its
   * parameter order must stay in step with the view model constructor.
   */
  public static AttachPlanSuccessViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new AttachPlanSuccessViewModel(deviceModules, cameraRepository, ioDispatcher, savedStateHandle);
  }
}

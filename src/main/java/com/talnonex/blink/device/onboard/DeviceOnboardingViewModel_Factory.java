/*
 * Assembles DeviceOnboardingViewModel instances for injection from five providers: onboarding
 * modules, device modules, the camera repository, the step tracking use case and a
 * SavedStateHandle. create() stores the providers, and get() resolves all five left to right. It
 * then hands them to newInstance, which calls the view model constructor in the same order, so
 * each argument's position must match the constructor. The factory caches nothing, so every get()
 * builds a new view model.
 */
package com.talnonex.blink.device.onboard;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceOnboardingViewModel_Factory implements Factory<DeviceOnboardingViewModel> {
  private final Provider<DeviceOnboardingModules> onboardingModulesProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceOnboardingViewModel_Factory(
      Provider<DeviceOnboardingModules> onboardingModulesProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.onboardingModulesProvider = onboardingModulesProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackOnboardingStepProvider = trackOnboardingStepProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceOnboardingViewModel get() {
    // Argument evaluation runs left to right, so a provider that throws stops the call before the
    // SavedStateHandle is requested and before any view model exists.
    return newInstance(onboardingModulesProvider.get(), deviceModulesProvider.get(), cameraRepositoryProvider.get(), trackOnboardingStepProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceOnboardingViewModel_Factory create(
      Provider<DeviceOnboardingModules> onboardingModulesProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceOnboardingViewModel_Factory(onboardingModulesProvider, deviceModulesProvider, cameraRepositoryProvider, trackOnboardingStepProvider, savedStateHandleProvider);
  }

  // Direct constructor call for callers that already hold all five dependencies, bypassing the
  // providers.
  public static DeviceOnboardingViewModel newInstance(
      DeviceOnboardingModules onboardingModules, DeviceModules deviceModules,
      CameraRepository cameraRepository, TrackOnboardingStepUseCase trackOnboardingStep,
      SavedStateHandle savedStateHandle) {
    return new DeviceOnboardingViewModel(onboardingModules, deviceModules, cameraRepository, trackOnboardingStep, savedStateHandle);
  }
}

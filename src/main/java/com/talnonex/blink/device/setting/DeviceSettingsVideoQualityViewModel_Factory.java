/*
 * Builds DeviceSettingsVideoQualityViewModel instances from six providers. create stores the
 * providers; get draws one value from each, in constructor order, and passes them to newInstance,
 * which calls the constructor directly. No state is held beyond the providers, so every get call
 * constructs a new view model.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsVideoQualityViewModel_Factory implements Factory<DeviceSettingsVideoQualityViewModel> {
  // None of the six providers is called until get runs.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor is private, so create is the only entry point; it stores the providers without
  // calling any of them.
  private DeviceSettingsVideoQualityViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Java evaluates the arguments left to right, so the providers run in the listed order, and a
  // provider that throws stops the later providers and the construction.
  @Override
  public DeviceSettingsVideoQualityViewModel get() {
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsVideoQualityViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsVideoQualityViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, syncManagerProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold all six dependencies build the view model without providers;
  // each call returns a distinct object, with arguments in constructor order.
  public static DeviceSettingsVideoQualityViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, SyncManager syncManager, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new DeviceSettingsVideoQualityViewModel(deviceModules, cameraRepository, syncManager, eventTracker, ioDispatcher, savedStateHandle);
  }
}

/*
 * A Dagger factory that builds a DeviceSettingsAudioViewModel from six providers, one per
 * constructor parameter. create() only stores the providers and resolves nothing. Each get() asks
 * every provider for a value and passes the results to newInstance, which calls the constructor
 * directly. Every get() therefore returns a new view model. Whether the dependencies are shared
 * between view models depends on each provider's own binding.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsAudioViewModel_Factory implements Factory<DeviceSettingsAudioViewModel> {
  // The factory holds providers rather than values, so no dependency is resolved until get() runs.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceSettingsAudioViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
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

  @Override
  public DeviceSettingsAudioViewModel get() {
    // The providers are read in the order of newInstance's parameter list; that order must match
    // the constructor's parameters.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsAudioViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsAudioViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, syncManagerProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Being static, this lets code that already holds resolved values build the view model without a
  // factory instance.
  public static DeviceSettingsAudioViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, SyncManager syncManager, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new DeviceSettingsAudioViewModel(deviceModules, cameraRepository, syncManager, eventTracker, ioDispatcher, savedStateHandle);
  }
}

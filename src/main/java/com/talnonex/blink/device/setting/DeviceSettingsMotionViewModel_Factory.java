/*
 * Builds DeviceSettingsMotionViewModel instances for Dagger from eight providers, one per
 * constructor dependency. The constructor, or the static create method, only stores the providers.
 * Each get call reads every provider once and passes the values to newInstance, which calls the
 * view model constructor. Nothing is resolved until a view model is requested, and the factory
 * keeps no per-view-model state, so one instance can serve many requests.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.device.camera.setting.motion.GetMotionRecordingTypesNewBadgeUseCase;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsMotionViewModel_Factory implements Factory<DeviceSettingsMotionViewModel> {
  // Final provider fields, set once in the constructor and read again on each get.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers. create forwards its arguments here in the same positional order.
  public DeviceSettingsMotionViewModel_Factory(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.getMotionRecordingTypesNewBadgeUseCaseProvider = getMotionRecordingTypesNewBadgeUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Reads each provider once per call, in constructor parameter order, so every call returns a new
  // view model. The eight parameter types all differ, so a misordered argument fails to compile
  // instead of wiring the wrong dependency.
  @Override
  public DeviceSettingsMotionViewModel get() {
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), getMotionRecordingTypesNewBadgeUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // Static wrapper around the constructor, taking the same providers in the same order.
  public static DeviceSettingsMotionViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsMotionViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, entitlementRepositoryProvider, syncManagerProvider, eventTrackerProvider, getMotionRecordingTypesNewBadgeUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Constructs the view model from resolved values, with no provider involved. get delegates here,
  // so the constructor call appears in one place only.
  public static DeviceSettingsMotionViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, EntitlementRepository entitlementRepository,
      SyncManager syncManager, EventTracker eventTracker,
      GetMotionRecordingTypesNewBadgeUseCase getMotionRecordingTypesNewBadgeUseCase,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new DeviceSettingsMotionViewModel(deviceModules, cameraRepository, entitlementRepository, syncManager, eventTracker, getMotionRecordingTypesNewBadgeUseCase, ioDispatcher, savedStateHandle);
  }
}

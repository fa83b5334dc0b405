/*
 * Builds DeviceSettingsPrivacyViewModel for Dagger and Hilt from eight providers. create stores
 * the providers unresolved. Each get resolves every provider once and passes the values to
 * newInstance, which calls the constructor. Nothing is cached here, so each get yields a new view
 * model, and whether its dependencies are shared depends on how each provider is scoped.
 * newInstance can also be called directly with values that are already available.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceSettingsPrivacyViewModel_Factory implements Factory<DeviceSettingsPrivacyViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the CoroutineDispatcher passed on as ioDispatcher. Which dispatcher that is depends
   * on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Resolved on each get like the other providers, so each view model receives whatever handle
   * this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create, which takes the same eight providers in the
   * same order.
   */
  private DeviceSettingsPrivacyViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsPrivacyViewModel get() {
    // Resolves all eight providers in constructor order on every call, so each call yields a new
    // view model.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), syncModuleRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsPrivacyViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsPrivacyViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, entitlementRepositoryProvider, syncModuleRepositoryProvider, syncManagerProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static DeviceSettingsPrivacyViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, EntitlementRepository entitlementRepository,
      SyncModuleTableRepository syncModuleRepository, SyncManager syncManager,
      EventTracker eventTracker, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    // A plain constructor call with no extra logic, so the view model's own constructor decides
    // how each dependency is used.
    return new DeviceSettingsPrivacyViewModel(deviceModules, cameraRepository, entitlementRepository, syncModuleRepository, syncManager, eventTracker, ioDispatcher, savedStateHandle);
  }
}

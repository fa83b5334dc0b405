/*
 * Builds SmartDetectionViewModel instances for Dagger from four providers kept as fields. create
 * only stores the providers. Each get call asks every provider for its value at that moment and
 * hands the four results to newInstance. newInstance calls the constructor in the order device
 * modules, event tracker, sync manager, saved state handle.
 */
package com.talnonex.blink.device.setting.motion.smart;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmartDetectionViewModel_Factory implements Factory<SmartDetectionViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SmartDetectionViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SmartDetectionViewModel get() {
    // The providers are read here on each call, not when the factory is made. As a result, one
    // factory can produce several view models, each built with whatever SavedStateHandle its
    // provider supplies then.
    return newInstance(deviceModulesProvider.get(), eventTrackerProvider.get(), syncManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; its arguments must be
   * in the same order as the fields.
   */
  public static SmartDetectionViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SmartDetectionViewModel_Factory(deviceModulesProvider, eventTrackerProvider, syncManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * going through providers.
   */
  public static SmartDetectionViewModel newInstance(DeviceModules deviceModules,
      EventTracker eventTracker, SyncManager syncManager, SavedStateHandle savedStateHandle) {
    return new SmartDetectionViewModel(deviceModules, eventTracker, syncManager, savedStateHandle);
  }
}

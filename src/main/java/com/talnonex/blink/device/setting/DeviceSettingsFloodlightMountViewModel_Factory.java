/*
 * Creates DeviceSettingsFloodlightMountViewModel instances for Dagger from five providers: device
 * modules, a sync manager, an event tracker, an IO coroutine dispatcher and a SavedStateHandle.
 * create stores the providers without resolving them. get resolves every provider on each call and
 * hands the values, in constructor order, to newInstance, which invokes the view model
 * constructor.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceSettingsFloodlightMountViewModel_Factory implements Factory<DeviceSettingsFloodlightMountViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so construction goes through create; it only stores the five providers.
   */
  private DeviceSettingsFloodlightMountViewModel_Factory(
      Provider<DeviceModules> deviceModulesProvider, Provider<SyncManager> syncManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider for a value on each call, so each call returns a new view model; the
   * arguments must stay in newInstance's parameter order.
   */
  @Override
  public DeviceSettingsFloodlightMountViewModel get() {
    return newInstance(deviceModulesProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsFloodlightMountViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider, Provider<SyncManager> syncManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsFloodlightMountViewModel_Factory(deviceModulesProvider, syncManagerProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, with no
   * providers involved.
   */
  public static DeviceSettingsFloodlightMountViewModel newInstance(DeviceModules deviceModules,
      SyncManager syncManager, EventTracker eventTracker, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsFloodlightMountViewModel(deviceModules, syncManager, eventTracker, ioDispatcher, savedStateHandle);
  }
}

/*
 * Builds DeviceSettingsFloodlightViewModel from five injected dependencies. create stores one
 * provider per constructor argument. Each get() call asks every provider for a value, in
 * constructor order, and passes them to newInstance, which calls the constructor. So each get()
 * yields a new view model, and whether its dependencies are shared depends only on how each
 * provider was bound.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFloodlightViewModel_Factory implements Factory<DeviceSettingsFloodlightViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Supplies the CoroutineDispatcher that the view model receives as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Read on each get(), so the view model gets the SavedStateHandle the provider returns at that
  // moment, not one fixed when the factory was created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceSettingsFloodlightViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsFloodlightViewModel get() {
    // Providers are read here and not in the constructor, so no dependency is resolved until a
    // view model is actually requested.
    return newInstance(deviceModulesProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsFloodlightViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider, Provider<SyncManager> syncManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsFloodlightViewModel_Factory(deviceModulesProvider, syncManagerProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds the values build the view model without providers; get() goes
  // through this method.
  public static DeviceSettingsFloodlightViewModel newInstance(DeviceModules deviceModules,
      SyncManager syncManager, EventTracker eventTracker, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsFloodlightViewModel(deviceModules, syncManager, eventTracker, ioDispatcher, savedStateHandle);
  }
}

/*
 * Creates MotionRecordingTypesViewModel objects from six providers: device modules, a subscription
 * repository, a key-value pair repository, an event tracker, a coroutine dispatcher used for IO,
 * and the SavedStateHandle. create captures the providers, and each get() call reads one value
 * from every provider and passes them, in constructor order, to newInstance.
 */
package com.talnonex.blink.device.camera.setting.motion;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MotionRecordingTypesViewModel_Factory implements Factory<MotionRecordingTypesViewModel> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create; the constructor just stores the providers and
   * reads none of them until get() is called.
   */
  private MotionRecordingTypesViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotionRecordingTypesViewModel get() {
    // Every call asks each provider again, so repeated get() calls yield separate ViewModel
    // objects, while whether their dependencies are shared depends on how each provider is scoped.
    return newInstance(deviceModulesProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static MotionRecordingTypesViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotionRecordingTypesViewModel_Factory(deviceModulesProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, eventTrackerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from dependencies the caller already holds; the parameter order mirrors
   * the constructor and must change along with it.
   */
  public static MotionRecordingTypesViewModel newInstance(DeviceModules deviceModules,
      SubscriptionRepository subscriptionRepository,
      KeyValuePairRepository keyValuePairRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new MotionRecordingTypesViewModel(deviceModules, subscriptionRepository, keyValuePairRepository, eventTracker, ioDispatcher, savedStateHandle);
  }
}

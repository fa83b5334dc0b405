/*
 * Builds LiveViewTrackingRepository instances from six providers: the camera, sync-module and tier
 * repositories, device modules, an event tracker and an I/O coroutine dispatcher. create() stores
 * the providers. Each get() call asks every provider for a value and passes the six values to
 * newInstance in constructor order. newInstance can also be called directly with objects already
 * in hand, which skips the providers.
 */
package com.talnonex.blink.video.live.tracking;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveViewTrackingRepository_Factory implements Factory<LiveViewTrackingRepository> {
  // The providers are kept rather than their values, so each get() resolves them again; whether
  // that gives a new object depends on each provider's own scoping.
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LiveViewTrackingRepository_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiveViewTrackingRepository get() {
    // Calls get() once on each provider, in the order of the constructor's parameters.
    return newInstance(cameraRepositoryProvider.get(), syncModuleRepositoryProvider.get(), tierRepositoryProvider.get(), deviceModulesProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory.
  public static LiveViewTrackingRepository_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LiveViewTrackingRepository_Factory(cameraRepositoryProvider, syncModuleRepositoryProvider, tierRepositoryProvider, deviceModulesProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  public static LiveViewTrackingRepository newInstance(CameraRepository cameraRepository,
      SyncModuleTableRepository syncModuleRepository, TierRepository tierRepository,
      DeviceModules deviceModules, EventTracker eventTracker, CoroutineDispatcher ioDispatcher) {
    // Nothing is cached; each call constructs a new repository.
    return new LiveViewTrackingRepository(cameraRepository, syncModuleRepository, tierRepository, deviceModules, eventTracker, ioDispatcher);
  }
}

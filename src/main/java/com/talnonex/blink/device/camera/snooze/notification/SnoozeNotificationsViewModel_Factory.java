/*
 * Builds SnoozeNotificationsViewModel instances from six dependency providers. create captures the
 * providers without calling them. get resolves all six at that moment, in constructor order, and
 * passes the values to newInstance, which calls the view model's constructor directly. newInstance
 * can also be called with ready-made values, bypassing the providers.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsViewModel_Factory implements Factory<SnoozeNotificationsViewModel> {
  // Fields hold providers rather than values, so each get obtains whatever instance the provider
  // returns at that time.
  private final Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private SnoozeNotificationsViewModel_Factory(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider) {
    this.snoozeNotificationsRepositoryProvider = snoozeNotificationsRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
  }

  @Override
  public SnoozeNotificationsViewModel get() {
    // Each provider is asked once per get call, left to right, so a provider that creates
    // instances hands a fresh one to each new view model.
    return newInstance(snoozeNotificationsRepositoryProvider.get(), cameraRepositoryProvider.get(), trackingRepositoryProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), entitlementRepositoryProvider.get());
  }

  public static SnoozeNotificationsViewModel_Factory create(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider) {
    return new SnoozeNotificationsViewModel_Factory(snoozeNotificationsRepositoryProvider, cameraRepositoryProvider, trackingRepositoryProvider, cameraWebServiceProvider, syncManagerProvider, entitlementRepositoryProvider);
  }

  public static SnoozeNotificationsViewModel newInstance(
      SnoozeNotificationsRepository snoozeNotificationsRepository,
      CameraRepository cameraRepository, TrackingRepository trackingRepository,
      CameraWebServiceProvider cameraWebServiceProvider, SyncManager syncManager,
      EntitlementRepository entitlementRepository) {
    // Plain constructor call with no caching; two get calls yield two distinct view models.
    return new SnoozeNotificationsViewModel(snoozeNotificationsRepository, cameraRepository, trackingRepository, cameraWebServiceProvider, syncManager, entitlementRepository);
  }
}

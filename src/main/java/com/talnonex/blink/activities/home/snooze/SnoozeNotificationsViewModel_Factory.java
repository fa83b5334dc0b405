/*
 * Builds SnoozeNotificationsViewModel objects for Dagger from five providers: the snooze
 * repository, camera repository, tracking repository, camera web service provider and sync
 * manager. The constructor and create only store the providers; get resolves each one at call time
 * and passes the results to newInstance, which calls the view model's constructor in that fixed
 * parameter order. Nothing is cached here, so each get call yields a new view model.
 */
package com.talnonex.blink.activities.home.snooze;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsViewModel_Factory implements Factory<SnoozeNotificationsViewModel> {
  // Providers rather than resolved objects are kept, so dependencies are looked up on each get
  // instead of when the factory is made.
  private final Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public SnoozeNotificationsViewModel_Factory(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.snoozeNotificationsRepositoryProvider = snoozeNotificationsRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SnoozeNotificationsViewModel get() {
    // Providers are queried left to right, one fresh lookup each, before the view model is
    // constructed.
    return newInstance(snoozeNotificationsRepositoryProvider.get(), cameraRepositoryProvider.get(), trackingRepositoryProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get());
  }

  public static SnoozeNotificationsViewModel_Factory create(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SnoozeNotificationsViewModel_Factory(snoozeNotificationsRepositoryProvider, cameraRepositoryProvider, trackingRepositoryProvider, cameraWebServiceProvider, syncManagerProvider);
  }

  // Lets callers that already hold the five dependencies build a view model without going through
  // providers.
  public static SnoozeNotificationsViewModel newInstance(
      SnoozeNotificationsRepository snoozeNotificationsRepository, CameraRepository cameraRepository,
      TrackingRepository trackingRepository, CameraWebServiceProvider cameraWebServiceProvider,
      SyncManager syncManager) {
    return new SnoozeNotificationsViewModel(snoozeNotificationsRepository, cameraRepository, trackingRepository, cameraWebServiceProvider, syncManager);
  }
}

/*
 * Injects five dependencies into a SnoozeNotificationsViewModel after it is built, following
 * Dagger's MembersInjector contract. The constructor and the static create factory both store the
 * same five providers, and injectMembers then asks each provider for a value and assigns it. The
 * web service is set first through the base view model's injector. The snooze-notifications,
 * camera, room-camera and tracking repositories follow, each through its own static setter. The
 * setters write package-visible fields directly, so they can also be called one at a time without
 * any provider.
 */
package com.talnonex.blink.activities.home.snooze;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.RoomCameraRepository;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnoozeNotificationsViewModel_MembersInjector implements MembersInjector<SnoozeNotificationsViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<RoomCameraRepository> roomCameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * No provider is asked for a value here; that happens only when injectMembers runs.
   */
  public SnoozeNotificationsViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.snoozeNotificationsRepositoryProvider = snoozeNotificationsRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.roomCameraRepositoryProvider = roomCameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SnoozeNotificationsViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SnoozeNotificationsViewModel_MembersInjector(webServiceProvider, snoozeNotificationsRepositoryProvider, cameraRepositoryProvider, roomCameraRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(SnoozeNotificationsViewModel instance) {
    // The base-class field comes first, and the subclass setters run only after the web service is
    // in place. A provider that throws here leaves every later field unset.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectSnoozeNotificationsRepository(instance, snoozeNotificationsRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectRoomCameraRepository(instance, roomCameraRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  public static void injectSnoozeNotificationsRepository(SnoozeNotificationsViewModel instance,
      SnoozeNotificationsRepository snoozeNotificationsRepository) {
    instance.snoozeNotificationsRepository = snoozeNotificationsRepository;
  }

  public static void injectCameraRepository(SnoozeNotificationsViewModel instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectRoomCameraRepository(SnoozeNotificationsViewModel instance,
      RoomCameraRepository roomCameraRepository) {
    instance.roomCameraRepository = roomCameraRepository;
  }

  public static void injectTrackingRepository(SnoozeNotificationsViewModel instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}

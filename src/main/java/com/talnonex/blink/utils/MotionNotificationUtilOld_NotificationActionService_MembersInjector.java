/*
 * Supplies NotificationActionService's three repository fields from providers. create wraps the
 * providers, and injectMembers pulls one value from each and assigns it.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.video.clip.ClipListRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotionNotificationUtilOld_NotificationActionService_MembersInjector implements MembersInjector<MotionNotificationUtilOld.NotificationActionService> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<MotionNotificationRepository> motionNotificationRepositoryProvider;

  private final Provider<ClipListRepository> clipListRepositoryProvider;

  // Keeps the providers rather than values, so each injection asks them afresh.
  private MotionNotificationUtilOld_NotificationActionService_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<ClipListRepository> clipListRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.motionNotificationRepositoryProvider = motionNotificationRepositoryProvider;
    this.clipListRepositoryProvider = clipListRepositoryProvider;
  }

  public static MembersInjector<MotionNotificationUtilOld.NotificationActionService> create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<ClipListRepository> clipListRepositoryProvider) {
    return new MotionNotificationUtilOld_NotificationActionService_MembersInjector(trackingRepositoryProvider, motionNotificationRepositoryProvider, clipListRepositoryProvider);
  }

  @Override
  public void injectMembers(MotionNotificationUtilOld.NotificationActionService instance) {
    // Each provider's get runs once per injected instance; these direct field writes need the
    // service's fields to stay package-private in this package.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectMotionNotificationRepository(instance, motionNotificationRepositoryProvider.get());
    injectClipListRepository(instance, clipListRepositoryProvider.get());
  }

  // Static setters let one field be set on its own without the other providers.
  public static void injectTrackingRepository(
      MotionNotificationUtilOld.NotificationActionService instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectMotionNotificationRepository(
      MotionNotificationUtilOld.NotificationActionService instance,
      MotionNotificationRepository motionNotificationRepository) {
    instance.motionNotificationRepository = motionNotificationRepository;
  }

  public static void injectClipListRepository(
      MotionNotificationUtilOld.NotificationActionService instance,
      ClipListRepository clipListRepository) {
    instance.clipListRepository = clipListRepository;
  }
}

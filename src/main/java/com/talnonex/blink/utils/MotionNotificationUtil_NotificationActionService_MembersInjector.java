/*
 * Sets the two injected fields of a MotionNotificationUtil.NotificationActionService. The
 * constructor or create keeps the two providers; injectMembers later pulls one value from each and
 * passes it to the matching static setter, which assigns the service's field directly. The static
 * setters can also be called on their own to set a single field.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.MotionNotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotionNotificationUtil_NotificationActionService_MembersInjector implements MembersInjector<MotionNotificationUtil.NotificationActionService> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<MotionNotificationRepository> motionNotificationRepositoryProvider;

  public MotionNotificationUtil_NotificationActionService_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.motionNotificationRepositoryProvider = motionNotificationRepositoryProvider;
  }

  public static MembersInjector<MotionNotificationUtil.NotificationActionService> create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider) {
    return new MotionNotificationUtil_NotificationActionService_MembersInjector(trackingRepositoryProvider, motionNotificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MotionNotificationUtil.NotificationActionService instance) {
    // Each provider is asked once per injection, tracking repository first, so whether two
    // services share an instance depends on how the providers are scoped.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectMotionNotificationRepository(instance, motionNotificationRepositoryProvider.get());
  }

  public static void injectTrackingRepository(
      MotionNotificationUtil.NotificationActionService instance,
      TrackingRepository trackingRepository) {
    // Plain field assignment, so the target field must not be private; a null argument is stored
    // as is.
    instance.trackingRepository = trackingRepository;
  }

  public static void injectMotionNotificationRepository(
      MotionNotificationUtil.NotificationActionService instance,
      MotionNotificationRepository motionNotificationRepository) {
    instance.motionNotificationRepository = motionNotificationRepository;
  }
}

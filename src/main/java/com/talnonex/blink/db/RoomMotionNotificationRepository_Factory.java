/*
 * Builds RoomMotionNotificationRepository objects from a single MotionNotificationDao provider.
 * Each get() reads it and constructs a new repository through newInstance.
 */
package com.talnonex.blink.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomMotionNotificationRepository_Factory implements Factory<RoomMotionNotificationRepository> {
  private final Provider<MotionNotificationDao> motionNotificationDaoProvider;

  private RoomMotionNotificationRepository_Factory(
      Provider<MotionNotificationDao> motionNotificationDaoProvider) {
    this.motionNotificationDaoProvider = motionNotificationDaoProvider;
  }

  @Override
  public RoomMotionNotificationRepository get() {
    // The provider is queried again on each call, and nothing is cached.
    return newInstance(motionNotificationDaoProvider.get());
  }

  public static RoomMotionNotificationRepository_Factory create(
      Provider<MotionNotificationDao> motionNotificationDaoProvider) {
    return new RoomMotionNotificationRepository_Factory(motionNotificationDaoProvider);
  }

  public static RoomMotionNotificationRepository newInstance(
      MotionNotificationDao motionNotificationDao) {
    return new RoomMotionNotificationRepository(motionNotificationDao);
  }
}

package com.talnonex.blink.utils;

/**
 * Injects the correct children for {@link MotionNotificationUtil.NotificationActionService}
 */
public interface MotionNotificationUtil_NotificationActionService_GeneratedInjector {
  void injectMotionNotificationUtil_NotificationActionService(
      MotionNotificationUtil.NotificationActionService notificationActionService);
}

/*
 * Declares the single hook that injects the members of NotificationActionService.
 */
package com.talnonex.blink.utils;

public interface MotionNotificationUtilOld_NotificationActionService_GeneratedInjector {
  void injectMotionNotificationUtilOld_NotificationActionService(
      MotionNotificationUtilOld.NotificationActionService notificationActionService);
}

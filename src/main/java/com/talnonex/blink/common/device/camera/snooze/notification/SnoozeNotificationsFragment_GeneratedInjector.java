/*
 * Declares the one method that injects dependencies into SnoozeNotificationsFragment.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

public interface SnoozeNotificationsFragment_GeneratedInjector {
  void injectSnoozeNotificationsFragment(SnoozeNotificationsFragment snoozeNotificationsFragment);
}

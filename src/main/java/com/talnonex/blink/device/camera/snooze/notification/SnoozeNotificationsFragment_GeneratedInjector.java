/*
 * Declares the hook through which the dependency graph injects fields into a
 * SnoozeNotificationsFragment.
 */
package com.talnonex.blink.device.camera.snooze.notification;

public interface SnoozeNotificationsFragment_GeneratedInjector {
  void injectSnoozeNotificationsFragment(SnoozeNotificationsFragment snoozeNotificationsFragment);
}

/*
 * Declares the method that injects dependencies into an UnSnoozeNotificationsDialogFragment
 * instance.
 */
package com.talnonex.blink.device.camera.snooze.notification;

public interface UnSnoozeNotificationsDialogFragment_GeneratedInjector {
  void injectUnSnoozeNotificationsDialogFragment(
      UnSnoozeNotificationsDialogFragment unSnoozeNotificationsDialogFragment);
}

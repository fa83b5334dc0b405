/*
 * Declares the hook Hilt calls to inject dependencies into an UnSnoozeNotificationsDialogFragment,
 * through one method that takes the fragment to fill.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

public interface UnSnoozeNotificationsDialogFragment_GeneratedInjector {
  void injectUnSnoozeNotificationsDialogFragment(
      UnSnoozeNotificationsDialogFragment unSnoozeNotificationsDialogFragment);
}

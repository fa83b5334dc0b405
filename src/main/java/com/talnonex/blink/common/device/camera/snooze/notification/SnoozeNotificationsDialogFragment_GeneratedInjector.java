/*
 * Declares the hook through which Dagger fills the injected members of a
 * SnoozeNotificationsDialogFragment.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

public interface SnoozeNotificationsDialogFragment_GeneratedInjector {
  void injectSnoozeNotificationsDialogFragment(
      SnoozeNotificationsDialogFragment snoozeNotificationsDialogFragment);
}

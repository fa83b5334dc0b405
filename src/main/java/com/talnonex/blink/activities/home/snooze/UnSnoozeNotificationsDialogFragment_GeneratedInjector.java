/*
 * Declares one method that injects the dependencies of a given
 * UnSnoozeNotificationsDialogFragment.
 */
package com.talnonex.blink.activities.home.snooze;

public interface UnSnoozeNotificationsDialogFragment_GeneratedInjector {
  void injectUnSnoozeNotificationsDialogFragment(
      UnSnoozeNotificationsDialogFragment unSnoozeNotificationsDialogFragment);
}

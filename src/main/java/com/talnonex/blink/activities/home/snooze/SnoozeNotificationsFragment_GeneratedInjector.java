/*
 * Declares one method that injects the dependencies of a given SnoozeNotificationsFragment.
 */
package com.talnonex.blink.activities.home.snooze;

public interface SnoozeNotificationsFragment_GeneratedInjector {
  void injectSnoozeNotificationsFragment(SnoozeNotificationsFragment snoozeNotifications);
}

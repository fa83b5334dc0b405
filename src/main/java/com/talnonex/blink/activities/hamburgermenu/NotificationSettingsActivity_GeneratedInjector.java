/*
 * Declares the single method that injects dependencies into a NotificationSettingsActivity.
 */
package com.talnonex.blink.activities.hamburgermenu;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}

/*
 * Declares the entry point Hilt uses to inject a NotificationsFragment instance.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}

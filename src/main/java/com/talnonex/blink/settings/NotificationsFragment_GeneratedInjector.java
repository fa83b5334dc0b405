/*
 * Declares the hook through which a NotificationsFragment receives its injected dependencies.
 */
package com.talnonex.blink.settings;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}

/*
 * Declares one method that accepts a QuickActionReceiver to have its dependencies injected.
 */
package com.talnonex.blink.notification;

public interface QuickActionReceiver_GeneratedInjector {
  void injectQuickActionReceiver(QuickActionReceiver quickActionReceiver);
}

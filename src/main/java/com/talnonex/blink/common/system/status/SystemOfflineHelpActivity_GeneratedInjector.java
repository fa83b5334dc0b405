/*
 * Declares the entry point that injects a SystemOfflineHelpActivity's dependencies.
 */
package com.talnonex.blink.common.system.status;

public interface SystemOfflineHelpActivity_GeneratedInjector {
  void injectSystemOfflineHelpActivity(SystemOfflineHelpActivity systemOfflineHelpActivity);
}

/*
 * Declares the hook that injects dependencies into SystemOfflineHelpActivity.
 */
package com.talnonex.blink.activities.home;

public interface SystemOfflineHelpActivity_GeneratedInjector {
  void injectSystemOfflineHelpActivity(SystemOfflineHelpActivity systemOfflineHelpActivity);
}

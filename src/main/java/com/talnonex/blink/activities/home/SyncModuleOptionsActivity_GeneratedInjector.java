/*
 * Declares the hook that injects dependencies into SyncModuleOptionsActivity.
 */
package com.talnonex.blink.activities.home;

public interface SyncModuleOptionsActivity_GeneratedInjector {
  void injectSyncModuleOptionsActivity(SyncModuleOptionsActivity syncModuleOptionsActivity);
}

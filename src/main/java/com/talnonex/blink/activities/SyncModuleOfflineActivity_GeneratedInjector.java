/*
 * Declares the single method that injects a SyncModuleOfflineActivity's fields.
 */
package com.talnonex.blink.activities;

public interface SyncModuleOfflineActivity_GeneratedInjector {
  void injectSyncModuleOfflineActivity(SyncModuleOfflineActivity syncModuleOfflineActivity);
}

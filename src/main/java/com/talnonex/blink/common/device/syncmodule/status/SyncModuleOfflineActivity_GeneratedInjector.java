/*
 * Declares the single method that fills the dependency fields of a SyncModuleOfflineActivity
 * instance.
 */
package com.talnonex.blink.common.device.syncmodule.status;

public interface SyncModuleOfflineActivity_GeneratedInjector {
  void injectSyncModuleOfflineActivity(SyncModuleOfflineActivity syncModuleOfflineActivity);
}

/*
 * Declares the one method that receives a DeleteSyncModuleActivity to fill its dependencies.
 */
package com.talnonex.blink.common.device.syncmodule.delete;

public interface DeleteSyncModuleActivity_GeneratedInjector {
  void injectDeleteSyncModuleActivity(DeleteSyncModuleActivity deleteSyncModuleActivity);
}

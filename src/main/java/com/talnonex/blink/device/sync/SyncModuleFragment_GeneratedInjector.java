/*
 * Declares one method that receives a SyncModuleFragment for member injection.
 */
package com.talnonex.blink.device.sync;

public interface SyncModuleFragment_GeneratedInjector {
  void injectSyncModuleFragment(SyncModuleFragment syncModuleFragment);
}

/*
 * Declares one method that receives a SyncModuleHelpFragment for member injection.
 */
package com.talnonex.blink.device.sync;

public interface SyncModuleHelpFragment_GeneratedInjector {
  void injectSyncModuleHelpFragment(SyncModuleHelpFragment syncModuleHelpFragment);
}

/*
 * Declares the method Hilt uses to inject a SyncModuleRequiredFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface SyncModuleRequiredFragment_GeneratedInjector {
  void injectSyncModuleRequiredFragment(SyncModuleRequiredFragment syncModuleRequiredFragment);
}

/*
 * Declares the method through which the fragment receives its injected dependencies.
 */
package com.talnonex.blink.device.onboard;

public interface SyncModuleRequiredFragment_GeneratedInjector {
  void injectSyncModuleRequiredFragment(SyncModuleRequiredFragment syncModuleRequiredFragment);
}

/*
 * Declares the hook Hilt uses to inject an UpdatingSyncModuleFirmwareFragment.
 */
package com.talnonex.blink.adddevice;

public interface UpdatingSyncModuleFirmwareFragment_GeneratedInjector {
  void injectUpdatingSyncModuleFirmwareFragment(
      UpdatingSyncModuleFirmwareFragment updatingSyncModuleFirmwareFragment);
}

/*
 * Declares one method that receives a LocalStorageIncompatibleFragment to inject into.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageIncompatibleFragment_GeneratedInjector {
  void injectLocalStorageIncompatibleFragment(LocalStorageIncompatibleFragment localStorageIncompatibleFragment);
}

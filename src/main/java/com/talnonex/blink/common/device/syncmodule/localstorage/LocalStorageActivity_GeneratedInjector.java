/*
 * Declares one method that receives a LocalStorageActivity to inject into.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage;

public interface LocalStorageActivity_GeneratedInjector {
  void injectLocalStorageActivity(LocalStorageActivity localStorageActivity);
}

/*
 * Declares a single method that injects dependencies into a given LocalStorageCam2SmFragment.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageCam2SmFragment_GeneratedInjector {
  void injectLocalStorageCam2SmFragment(LocalStorageCam2SmFragment localStorageCam2SmFragment);
}

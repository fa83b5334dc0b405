/*
 * Declares the hook that injects dependencies into LocalStorageFragment.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageFragment_GeneratedInjector {
  void injectLocalStorageFragment(LocalStorageFragment localStorageFragment);
}

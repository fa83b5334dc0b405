/*
 * Declares the single hook that injects dependencies into LocalStorageMemoryFullFragment.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageMemoryFullFragment_GeneratedInjector {
  void injectLocalStorageMemoryFullFragment(
      LocalStorageMemoryFullFragment localStorageMemoryFullFragment);
}

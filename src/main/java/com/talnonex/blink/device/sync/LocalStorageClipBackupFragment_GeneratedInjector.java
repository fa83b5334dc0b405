/*
 * Declares a single method that injects dependencies into a given LocalStorageClipBackupFragment.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageClipBackupFragment_GeneratedInjector {
  void injectLocalStorageClipBackupFragment(
      LocalStorageClipBackupFragment localStorageClipBackupFragment);
}

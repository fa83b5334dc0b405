package com.talnonex.blink.device.sync;

/**
 * Generated entry point for use inside the fragment {@link LocalStorageInsertDeviceFragment}.
 */
public interface LocalStorageInsertDeviceFragment_GeneratedInjector {
  /**
   * Receives the fragment whose injected members are to be supplied.
   */
  void injectLocalStorageInsertDeviceFragment(LocalStorageInsertDeviceFragment fragment);
}

package com.talnonex.blink.device.sync;

/**
 * Generated entry point for Fragment.
 */
public interface LocalStorageUnmountedFragment_GeneratedInjector {
  /**
   * Field injection for this fragment is requested through this method.
   */
  void injectLocalStorageUnmountedFragment(LocalStorageUnmountedFragment localStorageUnmountedFragment);
}

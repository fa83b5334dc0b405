/*
 * Declares one method that receives a LocalStorageFormatDeviceFragment to inject into.
 */
package com.talnonex.blink.device.sync;

public interface LocalStorageFormatDeviceFragment_GeneratedInjector {
  void injectLocalStorageFormatDeviceFragment(LocalStorageFormatDeviceFragment localStorageFormatDeviceFragment);
}

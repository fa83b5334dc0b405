/*
 * Declares the hook through which Hilt injects dependencies into PlugInDeviceFragment.
 */
package com.talnonex.blink.device.onboard.plugin;

public interface PlugInDeviceFragment_GeneratedInjector {
  void injectPlugInDeviceFragment(PlugInDeviceFragment plugInDeviceFragment);
}

/*
 * Single-method interface for injecting dependencies into a DiscoverDeviceWithManualFragment
 * instance.
 */
package com.talnonex.blink.device.wifi.discover;

public interface DiscoverDeviceWithManualFragment_GeneratedInjector {
  void injectDiscoverDeviceWithManualFragment(
      DiscoverDeviceWithManualFragment discoverDeviceWithManualFragment);
}

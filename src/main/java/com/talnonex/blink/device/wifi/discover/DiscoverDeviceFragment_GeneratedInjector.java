/*
 * Single-method interface for injecting dependencies into a DiscoverDeviceFragment instance.
 */
package com.talnonex.blink.device.wifi.discover;

public interface DiscoverDeviceFragment_GeneratedInjector {
  void injectDiscoverDeviceFragment(DiscoverDeviceFragment discoverDeviceFragment);
}

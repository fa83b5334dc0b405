/*
 * Declares the single injection entry point for EnterWifiInfoFragment instances.
 */
package com.talnonex.blink.device.wifi.info;

public interface EnterWifiInfoFragment_GeneratedInjector {
  void injectEnterWifiInfoFragment(EnterWifiInfoFragment enterWifiInfoFragment);
}

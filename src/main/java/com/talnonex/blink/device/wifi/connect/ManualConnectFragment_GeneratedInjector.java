/*
 * Declares the hook Hilt calls to inject ManualConnectFragment's dependencies.
 */
package com.talnonex.blink.device.wifi.connect;

public interface ManualConnectFragment_GeneratedInjector {
  void injectManualConnectFragment(ManualConnectFragment manualConnectFragment);
}

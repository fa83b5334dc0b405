/*
 * Declares the hook through which dependencies are injected into a DeviceListOptionsActionSheet.
 */
package com.talnonex.blink.home.system;

public interface DeviceListOptionsActionSheet_GeneratedInjector {
  void injectDeviceListOptionsActionSheet(DeviceListOptionsActionSheet deviceListOptionsActionSheet);
}

/*
 * Declares the call that fills a WirelessCameraOfflineFragment's injected fields.
 */
package com.talnonex.blink.device.camera.wireless.status;

public interface WirelessCameraOfflineFragment_GeneratedInjector {
  void injectWirelessCameraOfflineFragment(
      WirelessCameraOfflineFragment wirelessCameraOfflineFragment);
}

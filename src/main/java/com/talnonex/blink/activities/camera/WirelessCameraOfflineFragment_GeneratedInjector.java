/*
 * Declares the single method that injects a WirelessCameraOfflineFragment's fields.
 */
package com.talnonex.blink.activities.camera;

public interface WirelessCameraOfflineFragment_GeneratedInjector {
  void injectWirelessCameraOfflineFragment(
      WirelessCameraOfflineFragment wirelessCameraOfflineFragment);
}

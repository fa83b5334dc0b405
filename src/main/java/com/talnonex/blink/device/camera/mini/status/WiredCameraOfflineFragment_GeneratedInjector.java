/*
 * Declares the injection entry point Hilt uses for WiredCameraOfflineFragment.
 */
package com.talnonex.blink.device.camera.mini.status;

public interface WiredCameraOfflineFragment_GeneratedInjector {
  void injectWiredCameraOfflineFragment(
      WiredCameraOfflineFragment wiredCameraOfflineFragment);
}

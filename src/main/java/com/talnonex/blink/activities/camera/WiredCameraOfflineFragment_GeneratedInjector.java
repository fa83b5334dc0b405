/*
 * Declares the single method that injects a WiredCameraOfflineFragment's fields.
 */
package com.talnonex.blink.activities.camera;

public interface WiredCameraOfflineFragment_GeneratedInjector {
  void injectWiredCameraOfflineFragment(WiredCameraOfflineFragment wiredCameraOfflineFragment);
}

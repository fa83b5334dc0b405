/*
 * Declares the method that injects dependencies into CameraOfflineActivity.
 */
package com.talnonex.blink.device.camera.status;

public interface CameraOfflineActivity_GeneratedInjector {
  void injectCameraOfflineActivity(CameraOfflineActivity cameraOfflineActivity);
}

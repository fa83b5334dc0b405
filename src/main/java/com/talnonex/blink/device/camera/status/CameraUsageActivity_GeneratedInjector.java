/*
 * Declares the call that fills a CameraUsageActivity's injected fields.
 */
package com.talnonex.blink.device.camera.status;

public interface CameraUsageActivity_GeneratedInjector {
  void injectCameraUsageActivity(CameraUsageActivity cameraUsageActivity);
}

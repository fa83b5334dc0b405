/*
 * Declares the call a component uses to fill CameraUsageActivity's injected fields.
 */
package com.talnonex.blink.common.device.camera.status;

public interface CameraUsageActivity_GeneratedInjector {
  void injectCameraUsageActivity(CameraUsageActivity cameraUsageActivity);
}

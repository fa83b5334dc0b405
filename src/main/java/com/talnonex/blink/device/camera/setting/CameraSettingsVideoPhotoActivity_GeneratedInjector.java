/*
 * Declares the hook that injects a CameraSettingsVideoPhotoActivity's dependencies.
 */
package com.talnonex.blink.device.camera.setting;

public interface CameraSettingsVideoPhotoActivity_GeneratedInjector {
  void injectCameraSettingsVideoPhotoActivity(
      CameraSettingsVideoPhotoActivity cameraSettingsVideoPhotoActivity);
}

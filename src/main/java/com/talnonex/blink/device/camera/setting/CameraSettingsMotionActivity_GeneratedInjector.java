/*
 * Declares the hook that injects a CameraSettingsMotionActivity's dependencies.
 */
package com.talnonex.blink.device.camera.setting;

public interface CameraSettingsMotionActivity_GeneratedInjector {
  void injectCameraSettingsMotionActivity(CameraSettingsMotionActivity cameraSettingsMotionActivity);
}

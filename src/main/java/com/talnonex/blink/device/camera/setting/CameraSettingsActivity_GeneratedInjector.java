/*
 * Declares the single method for injecting dependencies into a given CameraSettingsActivity.
 */
package com.talnonex.blink.device.camera.setting;

public interface CameraSettingsActivity_GeneratedInjector {
  void injectCameraSettingsActivity(CameraSettingsActivity cameraSettingsActivity);
}

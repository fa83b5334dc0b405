/*
 * Declares the single method through which a CameraSettingsGeneralActivity receives its injected
 * members.
 */
package com.talnonex.blink.device.camera.setting;

public interface CameraSettingsGeneralActivity_GeneratedInjector {
  void injectCameraSettingsGeneralActivity(CameraSettingsGeneralActivity cameraSettingsGeneralActivity);
}

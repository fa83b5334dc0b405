/*
 * Declares the method Hilt uses to inject dependencies into a CameraSettingsActivity.
 */
package com.talnonex.blink.activities.home;

public interface CameraSettingsActivity_GeneratedInjector {
  void injectCameraSettingsActivity(CameraSettingsActivity cameraSettingsActivity);
}

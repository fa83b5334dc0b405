/*
 * Declares the method Hilt uses to inject dependencies into a CameraUsageActivity.
 */
package com.talnonex.blink.activities.home;

public interface CameraUsageActivity_GeneratedInjector {
  void injectCameraUsageActivity(CameraUsageActivity cameraUsageActivity);
}

/*
 * Declares the single method that injects a CameraOfflineActivity's fields.
 */
package com.talnonex.blink.activities;

public interface CameraOfflineActivity_GeneratedInjector {
  void injectCameraOfflineActivity(CameraOfflineActivity cameraOfflineActivity);
}

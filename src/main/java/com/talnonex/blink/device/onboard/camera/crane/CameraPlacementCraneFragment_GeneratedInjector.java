/*
 * Declares the one method that injects dependencies into a CameraPlacementCraneFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface CameraPlacementCraneFragment_GeneratedInjector {
  void injectCameraPlacementCraneFragment(CameraPlacementCraneFragment cameraPlacementCraneFragment);
}

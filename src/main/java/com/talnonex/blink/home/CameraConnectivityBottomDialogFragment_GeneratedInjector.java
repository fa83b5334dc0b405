/*
 * Declares the single method that injects into a CameraConnectivityBottomDialogFragment instance.
 */
package com.talnonex.blink.home;

public interface CameraConnectivityBottomDialogFragment_GeneratedInjector {
  void injectCameraConnectivityBottomDialogFragment(
      CameraConnectivityBottomDialogFragment cameraConnectivityBottomDialogFragment);
}

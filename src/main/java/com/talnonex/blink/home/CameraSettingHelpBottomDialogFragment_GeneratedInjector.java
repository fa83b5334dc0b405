/*
 * Declares the single method that injects into a CameraSettingHelpBottomDialogFragment instance.
 */
package com.talnonex.blink.home;

public interface CameraSettingHelpBottomDialogFragment_GeneratedInjector {
  void injectCameraSettingHelpBottomDialogFragment(
      CameraSettingHelpBottomDialogFragment cameraSettingHelpBottomDialogFragment);
}

/*
 * Declares the one method that injects dependencies into a given AttachingCameraFragment.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface AttachingCameraFragment_GeneratedInjector {
  void injectAttachingCameraFragment(AttachingCameraFragment attachingCameraFragment);
}

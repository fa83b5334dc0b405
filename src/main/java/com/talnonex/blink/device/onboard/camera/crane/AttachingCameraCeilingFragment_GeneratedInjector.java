/*
 * Declares the one method that injects dependencies into a given AttachingCameraCeilingFragment
 * instance.
 */
package com.talnonex.blink.device.onboard.camera.crane;

public interface AttachingCameraCeilingFragment_GeneratedInjector {
  void injectAttachingCameraCeilingFragment(AttachingCameraCeilingFragment attachingCameraCeilingFragment);
}

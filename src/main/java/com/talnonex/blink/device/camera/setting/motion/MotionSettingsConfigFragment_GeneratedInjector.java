/*
 * Declares the method that injects dependencies into a MotionSettingsConfigFragment.
 */
package com.talnonex.blink.device.camera.setting.motion;

public interface MotionSettingsConfigFragment_GeneratedInjector {
  void injectMotionSettingsConfigFragment(
      MotionSettingsConfigFragment motionSettingsConfigFragment);
}

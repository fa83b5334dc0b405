/*
 * Declares the injection entry point Hilt uses for MotionRecordingTypesFragment.
 */
package com.talnonex.blink.device.camera.setting.motion;

public interface MotionRecordingTypesFragment_GeneratedInjector {
  void injectMotionRecordingTypesFragment(MotionRecordingTypesFragment motionRecordingTypesFragment);
}

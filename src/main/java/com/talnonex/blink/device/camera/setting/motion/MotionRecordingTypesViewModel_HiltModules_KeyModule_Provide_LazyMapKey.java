/*
 * Holds the class-name string keying the KeyModule provide binding, with a field of the ViewModel
 * type.
 */
package com.talnonex.blink.device.camera.setting.motion;

public final class MotionRecordingTypesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MotionRecordingTypesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel";
}

/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding;
 * keepFieldType references the ViewModel type.
 */
package com.talnonex.blink.device.camera.setting.motion;

public final class MotionRecordingTypesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MotionRecordingTypesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.setting.motion.MotionRecordingTypesViewModel";
}

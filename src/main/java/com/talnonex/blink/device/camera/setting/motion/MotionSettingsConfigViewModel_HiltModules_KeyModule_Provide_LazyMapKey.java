package com.talnonex.blink.device.camera.setting.motion;

/**
 * Holds the map key of {@link MotionSettingsConfigViewModel} as a class name string.
 */
public final class MotionSettingsConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel";

  static MotionSettingsConfigViewModel keepFieldType;
}

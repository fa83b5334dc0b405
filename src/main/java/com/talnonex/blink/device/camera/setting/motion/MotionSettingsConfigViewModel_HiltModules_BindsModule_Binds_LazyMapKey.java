package com.talnonex.blink.device.camera.setting.motion;

/**
 * Holds the map key of {@link MotionSettingsConfigViewModel} as a class name string.
 */
public final class MotionSettingsConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel";

  static MotionSettingsConfigViewModel keepFieldType;
}

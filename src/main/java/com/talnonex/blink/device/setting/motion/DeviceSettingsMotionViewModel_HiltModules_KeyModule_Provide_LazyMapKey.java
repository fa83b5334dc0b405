package com.talnonex.blink.device.setting.motion;

/**
 * 视图模型的模块密钥。这将创建地图密钥字符串字段。
 */
public final class DeviceSettingsMotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keep field used to ensure type exists.
  static DeviceSettingsMotionViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name; moving or renaming the class requires
   * updating it.
   */
  public static String lazyClassKeyName =
      "com.talnonex.blink.device.setting.motion.DeviceSettingsMotionViewModel";
}

/*
 * Holds the fully qualified SmartDetectionViewModel class name as the string key for the binds
 * entry, next to an unassigned static field of that type.
 */
package com.talnonex.blink.device.setting.motion.smart;

public final class SmartDetectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SmartDetectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.motion.smart.SmartDetectionViewModel";
}

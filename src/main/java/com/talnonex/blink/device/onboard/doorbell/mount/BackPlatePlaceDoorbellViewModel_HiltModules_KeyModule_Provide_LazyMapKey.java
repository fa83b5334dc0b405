/*
 * Holds the view model's fully qualified class name as the string key @LazyClassKey uses, together
 * with an unassigned static field of the view model's type.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public final class BackPlatePlaceDoorbellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BackPlatePlaceDoorbellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.mount.BackPlatePlaceDoorbellViewModel";
}

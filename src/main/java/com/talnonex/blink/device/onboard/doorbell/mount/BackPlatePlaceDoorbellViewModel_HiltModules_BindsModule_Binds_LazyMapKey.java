/*
 * Holds the view model's fully qualified class name as a string, the key form @LazyClassKey uses,
 * next to an unassigned static field of the view model's type.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public final class BackPlatePlaceDoorbellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BackPlatePlaceDoorbellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.mount.BackPlatePlaceDoorbellViewModel";
}

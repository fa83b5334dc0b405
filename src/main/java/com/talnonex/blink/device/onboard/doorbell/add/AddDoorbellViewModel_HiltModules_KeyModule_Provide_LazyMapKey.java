/*
 * Holds the fully qualified class name used as the lazy key for the KeyModule entry. keepFieldType
 * is a typed field that stays null.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public final class AddDoorbellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddDoorbellViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.add.AddDoorbellViewModel";
}

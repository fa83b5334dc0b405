/*
 * Holds AllDevicesViewModel's fully qualified name as a string key, next to a static field of that
 * type.
 */
package com.talnonex.blink.activities.systempicker;

public final class AllDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AllDevicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.activities.systempicker.AllDevicesViewModel";
}

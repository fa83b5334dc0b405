/*
 * Holds NoDevicesHomescreenViewModel's fully qualified class name as the string form of
 * BindsModule's lazy class key.
 */
package com.talnonex.blink.home;

public final class NoDevicesHomescreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NoDevicesHomescreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.home.NoDevicesHomescreenViewModel";
}

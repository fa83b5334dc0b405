package com.talnonex.blink.adddevice.batteryextensionpack;

/**
 * Holds the map key of {@link AddBatteryExtensionPackViewModel} as a class name string.
 */
public final class AddBatteryExtensionPackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.batteryextensionpack.AddBatteryExtensionPackViewModel";

  static AddBatteryExtensionPackViewModel keepFieldType;
}

package com.talnonex.blink.adddevice.batteryextensionpack;

/**
 * Holds the map key of {@link AddBatteryExtensionPackViewModel} as a class name string.
 */
public final class AddBatteryExtensionPackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.batteryextensionpack.AddBatteryExtensionPackViewModel";

  static AddBatteryExtensionPackViewModel keepFieldType;
}

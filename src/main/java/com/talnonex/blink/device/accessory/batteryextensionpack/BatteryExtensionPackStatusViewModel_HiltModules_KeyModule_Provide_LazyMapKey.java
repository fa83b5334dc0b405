/*
 * Holds the fully qualified class name used as KeyModule's lazy map key; keepFieldType ties that
 * name to the view model type.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

public final class BatteryExtensionPackStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackStatusViewModel";

  static BatteryExtensionPackStatusViewModel keepFieldType;
}

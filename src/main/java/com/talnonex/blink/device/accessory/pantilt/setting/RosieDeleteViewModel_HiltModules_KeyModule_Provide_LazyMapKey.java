/*
 * Holds the view model's qualified class name as the string used for the KeyModule lazy map key.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public final class RosieDeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RosieDeleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.pantilt.setting.RosieDeleteViewModel";
}

/*
 * Stores the view model's full class name for the key module's lazy key, with a typed field naming
 * the class.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public final class RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.pantilt.setting.RosieCalibrateSpinnerViewModel";

  static RosieCalibrateSpinnerViewModel keepFieldType;
}

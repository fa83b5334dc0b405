/*
 * Names the view model class as a string map key and keeps a typed field referring to it.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public final class RosieCalibrateSpinnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.pantilt.setting.RosieCalibrateSpinnerViewModel";

  static RosieCalibrateSpinnerViewModel keepFieldType;
}

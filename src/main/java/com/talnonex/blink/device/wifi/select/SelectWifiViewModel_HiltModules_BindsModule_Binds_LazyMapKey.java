/*
 * Holds the class-name string used as BindsModule's lazy map key, plus a field of the view-model
 * type.
 */
package com.talnonex.blink.device.wifi.select;

public final class SelectWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectWifiViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.select.SelectWifiViewModel";
}

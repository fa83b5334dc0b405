/*
 * Records the view model's fully qualified class name as a string map key.
 */
package com.talnonex.blink.device.wifi.other;

public final class OtherNetworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.other.OtherNetworkViewModel";

  static OtherNetworkViewModel keepFieldType;
}

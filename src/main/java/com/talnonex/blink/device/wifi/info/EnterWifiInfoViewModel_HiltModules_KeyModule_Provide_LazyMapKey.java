/*
 * Records the view model's fully qualified class name for the key set binding.
 */
package com.talnonex.blink.device.wifi.info;

public final class EnterWifiInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.info.EnterWifiInfoViewModel";

  static EnterWifiInfoViewModel keepFieldType;
}

/*
 * Holds the fully qualified view model name, used as the key-set entry's lazy class key.
 */
package com.talnonex.blink.device.wifi.connect;

public final class ConnectToWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConnectToWifiViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.connect.ConnectToWifiViewModel";
}

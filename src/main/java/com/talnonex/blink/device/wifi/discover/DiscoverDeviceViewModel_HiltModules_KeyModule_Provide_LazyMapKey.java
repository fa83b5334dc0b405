package com.talnonex.blink.device.wifi.discover;

/**
 * A class to expose the default key as a string.
 */
public final class DiscoverDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the key string in the BindsModule counterpart, since both name the same ViewModel
   * class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel";

  static DiscoverDeviceViewModel keepFieldType;
}

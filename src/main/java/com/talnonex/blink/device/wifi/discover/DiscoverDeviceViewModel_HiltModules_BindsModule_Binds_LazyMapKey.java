package com.talnonex.blink.device.wifi.discover;

/**
 * A class to expose the default key as a string.
 */
public final class DiscoverDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name used as the lazy map key. Renaming or moving the ViewModel requires
   * changing this string to match.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel";

  /**
   * Never assigned; it only holds a reference to the DiscoverDeviceViewModel type.
   */
  static DiscoverDeviceViewModel keepFieldType;
}

package com.talnonex.blink.adddevice;

/**
 * Holds the string key Hilt uses to look up the @HiltViewModel class.
 */
public final class AddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AddDeviceViewModel's fully qualified name, or the lookup misses.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.AddDeviceViewModel";

  /**
   * Never assigned; only its declared type matters here.
   */
  static AddDeviceViewModel keepFieldType;
}

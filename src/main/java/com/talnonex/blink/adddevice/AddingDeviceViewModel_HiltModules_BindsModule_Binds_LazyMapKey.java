package com.talnonex.blink.adddevice;

/**
 * Holds the string key Hilt uses to look up the @HiltViewModel class.
 */
public final class AddingDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AddingDeviceViewModel's fully qualified name, or the lookup misses.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.AddingDeviceViewModel";

  /**
   * Never assigned; only its declared type matters here.
   */
  static AddingDeviceViewModel keepFieldType;
}

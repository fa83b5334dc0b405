package com.talnonex.blink.device.onboard.choose;

/**
 * A reference to the key in the map that can be retrieved without initializing {@link ChooseDeviceViewModel}.
 */
public final class ChooseDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key text as the binds module's key; both must name the same class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.choose.ChooseDeviceViewModel";

  static ChooseDeviceViewModel keepFieldType;
}

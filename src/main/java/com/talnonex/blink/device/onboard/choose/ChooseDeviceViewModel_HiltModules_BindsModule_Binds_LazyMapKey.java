package com.talnonex.blink.device.onboard.choose;

/**
 * A reference to the key in the map that can be retrieved without initializing {@link ChooseDeviceViewModel}.
 */
public final class ChooseDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is kept as text so ChooseDeviceViewModel need not be loaded; update it if the class
   * moves.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.choose.ChooseDeviceViewModel";

  static ChooseDeviceViewModel keepFieldType;
}

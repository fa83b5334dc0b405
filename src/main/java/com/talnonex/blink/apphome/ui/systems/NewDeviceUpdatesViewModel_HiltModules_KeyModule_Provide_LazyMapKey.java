package com.talnonex.blink.apphome.ui.systems;

/**
 * Holds the map key of {@link NewDeviceUpdatesViewModel} as a class name string.
 */
public final class NewDeviceUpdatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.NewDeviceUpdatesViewModel";

  static NewDeviceUpdatesViewModel keepFieldType;
}

package com.talnonex.blink.apphome.ui.systems;

/**
 * Holds the map key of {@link NewDeviceUpdatesViewModel} as a class name string.
 */
public final class NewDeviceUpdatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.NewDeviceUpdatesViewModel";

  static NewDeviceUpdatesViewModel keepFieldType;
}

package com.talnonex.blink.common.device.camera.zone;

/**
 * Holds the map key of {@link ActivityZonesViewModel} as a class name string.
 */
public final class ActivityZonesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.common.device.camera.zone.ActivityZonesViewModel";

  static ActivityZonesViewModel keepFieldType;
}

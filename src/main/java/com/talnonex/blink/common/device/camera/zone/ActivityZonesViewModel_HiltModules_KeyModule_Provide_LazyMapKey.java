package com.talnonex.blink.common.device.camera.zone;

/**
 * Holds the map key of {@link ActivityZonesViewModel} as a class name string.
 */
public final class ActivityZonesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.common.device.camera.zone.ActivityZonesViewModel";

  static ActivityZonesViewModel keepFieldType;
}

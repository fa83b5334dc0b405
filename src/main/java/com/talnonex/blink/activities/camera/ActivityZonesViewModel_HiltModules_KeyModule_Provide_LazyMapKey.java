package com.talnonex.blink.activities.camera;

/**
 * Holds the map key of {@link ActivityZonesViewModel} as a class name string.
 */
public final class ActivityZonesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.camera.ActivityZonesViewModel";

  static ActivityZonesViewModel keepFieldType;
}

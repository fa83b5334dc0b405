/*
 * Holds the view model's class name as the string key for the bound map entry. keepFieldType is
 * typed as that view model and never assigned here.
 */
package com.talnonex.blink.device.camera.zone;

public final class ActivityZonesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.camera.zone.ActivityZonesViewModel";

  static ActivityZonesViewModel keepFieldType;
}

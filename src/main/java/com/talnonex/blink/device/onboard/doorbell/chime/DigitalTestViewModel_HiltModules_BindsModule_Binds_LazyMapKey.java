/*
 * Keeps the view model's fully qualified class name as the string for the BindsModule lazy map
 * key, beside a static field of that view model type.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.DigitalTestViewModel";

  static DigitalTestViewModel keepFieldType;
}

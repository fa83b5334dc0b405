/*
 * Keeps the view model's full class name as the string key for KeyModule's lazy map entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class MechanicalTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MechanicalTestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.MechanicalTestViewModel";
}

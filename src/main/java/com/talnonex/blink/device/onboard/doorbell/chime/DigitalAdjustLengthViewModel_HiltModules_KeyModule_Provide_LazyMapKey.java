/*
 * Holds the same class name, here as the lazy map key for KeyModule's provide entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class DigitalAdjustLengthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DigitalAdjustLengthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.DigitalAdjustLengthViewModel";
}

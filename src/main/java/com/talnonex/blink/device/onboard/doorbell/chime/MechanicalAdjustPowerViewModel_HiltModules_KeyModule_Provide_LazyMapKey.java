/*
 * Sets, once at class load, the view model's fully qualified class name, which serves as the lazy
 * class key for KeyModule's key-set entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class MechanicalAdjustPowerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static {
    lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.MechanicalAdjustPowerViewModel";
  }

  static MechanicalAdjustPowerViewModel keepFieldType;

  public static String lazyClassKeyName;
}

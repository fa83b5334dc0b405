/*
 * Holds the view model's class name, used as the lazy map key for BindsModule's binding.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class DigitalAdjustLengthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DigitalAdjustLengthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.DigitalAdjustLengthViewModel";
}

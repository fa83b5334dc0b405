/*
 * Holds the fully qualified view model class name that serves as the lazy class key string.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class MechanicalDigitalPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MechanicalDigitalPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.MechanicalDigitalPromptViewModel";
}

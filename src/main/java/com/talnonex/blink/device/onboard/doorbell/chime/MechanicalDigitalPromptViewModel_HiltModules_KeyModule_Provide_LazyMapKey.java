/*
 * Holds the same view model class name as the binds key, for the key-set entry.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public final class MechanicalDigitalPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MechanicalDigitalPromptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.doorbell.chime.MechanicalDigitalPromptViewModel";
}

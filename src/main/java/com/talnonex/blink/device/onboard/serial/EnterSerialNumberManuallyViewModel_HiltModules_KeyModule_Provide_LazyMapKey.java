/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for the KeyModule
 * entry of EnterSerialNumberManuallyViewModel.
 */
package com.talnonex.blink.device.onboard.serial;

public final class EnterSerialNumberManuallyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.serial.EnterSerialNumberManuallyViewModel";

  static EnterSerialNumberManuallyViewModel keepFieldType;
}

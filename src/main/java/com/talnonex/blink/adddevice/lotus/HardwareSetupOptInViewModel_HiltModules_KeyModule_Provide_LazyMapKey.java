/*
 * Pairs the KeyModule entry's lazy key string, the view model's class name, with a static field of
 * that type.
 */
package com.talnonex.blink.adddevice.lotus;

public final class HardwareSetupOptInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HardwareSetupOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.HardwareSetupOptInViewModel";
}

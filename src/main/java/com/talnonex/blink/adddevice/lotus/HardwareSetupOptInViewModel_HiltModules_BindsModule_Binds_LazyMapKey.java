/*
 * Pairs the view model's fully qualified class name, used as the lazy map key string, with a
 * static field of that type.
 */
package com.talnonex.blink.adddevice.lotus;

public final class HardwareSetupOptInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HardwareSetupOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.HardwareSetupOptInViewModel";
}

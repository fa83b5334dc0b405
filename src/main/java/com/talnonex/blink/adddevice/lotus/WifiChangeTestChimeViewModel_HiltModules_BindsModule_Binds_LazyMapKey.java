/*
 * Stores the fully qualified class name used as the lazy map key string, along with a static field
 * of the view model's type.
 */
package com.talnonex.blink.adddevice.lotus;

public final class WifiChangeTestChimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WifiChangeTestChimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.WifiChangeTestChimeViewModel";
}

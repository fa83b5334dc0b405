/*
 * Stores the class name string that keys KeyModule's entry, along with a static field of the view
 * model's type.
 */
package com.talnonex.blink.adddevice.lotus;

public final class WifiChangeTestChimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WifiChangeTestChimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.WifiChangeTestChimeViewModel";
}

/*
 * Holds the class name as a string, matching the lazy class key used by KeyModule.provide.
 */
package com.talnonex.blink.adddevice.lotus;

public final class LotusConnectedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LotusConnectedViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talnonex.blink.adddevice.lotus.LotusConnectedViewModel";
}

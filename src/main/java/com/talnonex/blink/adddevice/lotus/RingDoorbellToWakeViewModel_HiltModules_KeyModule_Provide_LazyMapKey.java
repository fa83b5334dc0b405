/*
 * Holds the view model's fully qualified class name as the lazy class key for KeyModule.provide,
 * plus a field typed with that class.
 */
package com.talnonex.blink.adddevice.lotus;

public final class RingDoorbellToWakeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.RingDoorbellToWakeViewModel";

  static RingDoorbellToWakeViewModel keepFieldType;
}

/*
 * Holds the view model's class name as a map-key string, plus a field of that type.
 */
package com.talnonex.blink.settings.access.accept;

public final class AccessNoticesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccessNoticesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.accept.AccessNoticesViewModel";
}

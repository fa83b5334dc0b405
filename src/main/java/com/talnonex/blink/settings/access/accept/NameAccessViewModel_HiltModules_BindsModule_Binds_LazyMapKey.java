/*
 * Holds the view model's class name as a map-key string, plus a field of that type.
 */
package com.talnonex.blink.settings.access.accept;

public final class NameAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NameAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.accept.NameAccessViewModel";
}

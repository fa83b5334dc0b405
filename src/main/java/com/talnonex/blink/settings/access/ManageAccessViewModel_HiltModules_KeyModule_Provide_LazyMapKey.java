/*
 * Holds the fully qualified view model class name used as the lazy key for the key-set map entry.
 */
package com.talnonex.blink.settings.access;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.ManageAccessViewModel";

  static ManageAccessViewModel keepFieldType;
}

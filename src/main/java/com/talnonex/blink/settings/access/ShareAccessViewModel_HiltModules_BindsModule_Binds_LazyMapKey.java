/*
 * Holds the fully qualified view model class name used as the lazy key for the binding map entry.
 */
package com.talnonex.blink.settings.access;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.ShareAccessViewModel";

  static ShareAccessViewModel keepFieldType;
}

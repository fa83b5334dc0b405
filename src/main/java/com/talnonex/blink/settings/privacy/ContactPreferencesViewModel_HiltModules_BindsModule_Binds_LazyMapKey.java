/*
 * Keeps the view model's class name as a string key, along with a field of that type.
 */
package com.talnonex.blink.settings.privacy;

public final class ContactPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.privacy.ContactPreferencesViewModel";
}

package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link ContactPreferencesViewModel} as a class name string.
 */
public final class ContactPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.ContactPreferencesViewModel";

  static ContactPreferencesViewModel keepFieldType;
}

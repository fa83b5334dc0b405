package com.talnonex.blink.settings.access;

/**
 * Records the view model's class name as a string map key and references its type.
 */
public final class EditAccessNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditAccessNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.access.EditAccessNameViewModel";
}

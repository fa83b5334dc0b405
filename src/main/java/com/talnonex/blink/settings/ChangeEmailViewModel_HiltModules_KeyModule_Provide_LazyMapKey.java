package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link ChangeEmailViewModel} as a class name string.
 */
public final class ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.ChangeEmailViewModel";

  static ChangeEmailViewModel keepFieldType;
}

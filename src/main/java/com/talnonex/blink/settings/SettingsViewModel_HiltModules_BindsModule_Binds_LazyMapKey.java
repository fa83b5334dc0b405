/*
 * Keeps SettingsViewModel's class name as its lazy map key string, with a field typed by that
 * class.
 */
package com.talnonex.blink.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.SettingsViewModel";
}

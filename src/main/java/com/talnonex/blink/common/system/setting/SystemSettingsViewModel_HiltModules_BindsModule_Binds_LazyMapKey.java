package com.talnonex.blink.common.system.setting;

public final class SystemSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The typed field ties the class to this holder, so the string key below keeps naming a real
   * class.
   */
  static SystemSettingsViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.talnonex.blink.common.system.setting.SystemSettingsViewModel";
}

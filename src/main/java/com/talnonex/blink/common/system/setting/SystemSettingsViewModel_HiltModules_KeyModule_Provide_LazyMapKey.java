package com.talnonex.blink.common.system.setting;

public final class SystemSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SystemSettingsViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.talnonex.blink.common.system.setting.SystemSettingsViewModel";
}

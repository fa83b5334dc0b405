package com.talnonex.blink.device.setting.general;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeviceSettingsGeneralViewModel.class
)
@SuppressWarnings({"rawtypes","deprecation"})
public final class DeviceSettingsGeneralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key class so its name in lazyClassKeyName is kept.
  static DeviceSettingsGeneralViewModel keepFieldType;

  // Must equal the fully qualified name of DeviceSettingsGeneralViewModel, or the lazily keyed map
  // lookup will not find this key.
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.general.DeviceSettingsGeneralViewModel";
}

/*
 * Pairs the view model's fully qualified name, used as the lazy key of BindsModule's map entry,
 * with a static field of the view model's type.
 */
package com.talnonex.blink.home.system;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceListOptionsActionSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.home.system.DeviceListOptionsActionSheetViewModel";

  static DeviceListOptionsActionSheetViewModel keepFieldType;
}

/*
 * Holds the view model's fully qualified class name as the key-set entry's lazy class key.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsVideoPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceSettingsVideoPhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel";
}

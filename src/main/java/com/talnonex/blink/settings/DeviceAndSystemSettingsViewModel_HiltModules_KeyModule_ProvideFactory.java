/*
 * Provides the key-set value for DeviceAndSystemSettingsViewModel as a Factory<Boolean>. Both get
 * and provide delegate to KeyModule.provide, which returns true.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance. The JVM creates it lazily the first time InstanceHolder is
  // loaded.
  public static DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceAndSystemSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean for KeyModule's map entry by delegating to KeyModule.provide, which always
 * returns true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

public final class DeviceSettingsDoorbellChimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class delays creating it until create is first called.
   */
  public static DeviceSettingsDoorbellChimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static delegate so callers can get the value without a factory instance.
   */
  public static boolean provide() {
    return DeviceSettingsDoorbellChimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceSettingsDoorbellChimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsDoorbellChimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

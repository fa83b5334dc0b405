/*
 * Dagger factory for the temperature view model's key-set entry; get, provide and
 * KeyModule.provide each return the same constant true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsTemperatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsTemperatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded; the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsTemperatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceSettingsTemperatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsTemperatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

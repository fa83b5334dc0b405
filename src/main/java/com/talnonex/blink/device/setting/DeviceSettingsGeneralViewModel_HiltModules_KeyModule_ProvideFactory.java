/*
 * Supplies KeyModule's constant true marker as a Dagger factory. The factory holds no state, so
 * one shared instance serves every caller, and get just boxes the result.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsGeneralViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class lets the JVM create INSTANCE once, on the first call to create.
  private static final class InstanceHolder {
    private static final DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

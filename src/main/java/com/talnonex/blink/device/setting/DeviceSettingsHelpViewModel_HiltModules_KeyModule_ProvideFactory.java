/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, and get() boxes the constant true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsHelpViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization creates this single instance once, when create() is first called.
  private static final class InstanceHolder {
    static final DeviceSettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

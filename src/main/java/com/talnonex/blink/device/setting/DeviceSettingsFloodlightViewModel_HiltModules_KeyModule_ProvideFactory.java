/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() always returns one shared
 * instance, and each get() boxes the constant true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFloodlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsFloodlightViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsFloodlightViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily holds the single instance; JVM class initialization creates it once, when create() is
  // first called.
  private static final class InstanceHolder {
    static final DeviceSettingsFloodlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsFloodlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

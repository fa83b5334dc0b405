/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so the key-set entry can be obtained
 * through a provider. create() hands every caller the same shared instance.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFloodlightMountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsFloodlightMountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsFloodlightMountViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates INSTANCE only when create() first reads it, and JVM class initialization
  // makes that happen once.
  private static final class InstanceHolder {
    static final DeviceSettingsFloodlightMountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsFloodlightMountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's boolean key-set entry. create hands back one shared instance.
 * Both get and provide delegate to KeyModule.provide, so every call yields true.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsMainViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsMainViewModel_HiltModules.KeyModule.provide();
  }

  // Java class initialization does not build INSTANCE until create first reads it, and the JVM
  // makes that first build happen only once.
  private static final class InstanceHolder {
    static final DeviceSettingsMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

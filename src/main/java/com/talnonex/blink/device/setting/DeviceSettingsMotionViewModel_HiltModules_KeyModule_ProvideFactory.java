/*
 * Exposes KeyModule's constant true marker as a stateless Dagger factory, so a single shared
 * instance answers every create call.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsMotionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and therefore INSTANCE, only on the first create call.
  private static final class InstanceHolder {
    private static final DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

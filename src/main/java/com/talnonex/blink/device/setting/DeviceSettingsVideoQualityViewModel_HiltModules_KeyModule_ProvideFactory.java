/*
 * Yields the KeyModule's Boolean by delegating to KeyModule.provide, so get returns true on every
 * call.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsVideoQualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance; the holder class, and with it the instance, is initialized on
  // first use under the JVM's class initialization locking.
  public static DeviceSettingsVideoQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsVideoQualityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceSettingsVideoQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsVideoQualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

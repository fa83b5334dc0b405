/*
 * Supplies the map value for DeviceOnboardingViewModel's lazy class key; get() boxes the result of
 * KeyModule.provide(), which returns true, so it yields Boolean.TRUE.
 */
package com.talnonex.blink.device.onboard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  // Built once, lazily and thread-safely, on the first create() call through JVM class
  // initialization.
  private static final class InstanceHolder {
    static final DeviceOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

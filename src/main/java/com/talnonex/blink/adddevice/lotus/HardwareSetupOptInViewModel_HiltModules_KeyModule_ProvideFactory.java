/*
 * Dagger factory for the KeyModule binding: get and provide both return KeyModule.provide(), which
 * is always true. create always returns the same instance, which is held in a nested class that is
 * initialized on first access.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HardwareSetupOptInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HardwareSetupOptInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HardwareSetupOptInViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HardwareSetupOptInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HardwareSetupOptInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

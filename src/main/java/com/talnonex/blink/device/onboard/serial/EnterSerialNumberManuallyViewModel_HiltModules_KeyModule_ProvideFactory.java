/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean and delegates to the module, so the
 * key set entry's value comes from one place. create() always returns the same stateless instance,
 * held in a nested class that is initialised on first use.
 */
package com.talnonex.blink.device.onboard.serial;

import dagger.internal.Factory;

public final class EnterSerialNumberManuallyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterSerialNumberManuallyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterSerialNumberManuallyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnterSerialNumberManuallyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterSerialNumberManuallyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

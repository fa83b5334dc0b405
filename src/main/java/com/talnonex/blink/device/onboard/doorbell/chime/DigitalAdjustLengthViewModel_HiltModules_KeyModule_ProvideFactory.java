/*
 * Supplies KeyModule's true flag as a Factory. create hands out one shared instance, kept in a
 * nested holder class and built on first access. get() boxes the value returned by
 * KeyModule.provide.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalAdjustLengthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalAdjustLengthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalAdjustLengthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigitalAdjustLengthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAdjustLengthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

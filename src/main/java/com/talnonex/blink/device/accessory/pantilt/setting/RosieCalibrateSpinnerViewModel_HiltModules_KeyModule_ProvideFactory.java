/*
 * Serves the key-set entry for RosieCalibrateSpinnerViewModel as a Dagger factory: get boxes the
 * module's true value, and create returns one shared instance.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RosieCalibrateSpinnerViewModel_HiltModules.KeyModule.provide();
  }

  // Is initialized only when create first touches it, which gives lazy, once-only construction.
  private static final class InstanceHolder {
    static final RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

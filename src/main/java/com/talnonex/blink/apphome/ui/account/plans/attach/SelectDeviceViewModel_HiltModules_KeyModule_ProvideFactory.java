/*
 * Exposes KeyModule's constant true as a Dagger factory. create always returns one shared
 * instance, built lazily by the holder class on first use. get boxes the result of provide, which
 * delegates straight to KeyModule.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import dagger.internal.Factory;

public final class SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

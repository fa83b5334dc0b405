/*
 * Exposes KeyModule's constant true as a Dagger Factory. get boxes the result of provide, which
 * delegates to KeyModule.provide, and create returns one shared instance held in a lazily
 * initialized holder class.
 */
package com.talnonex.blink.device.wifi.info;

import dagger.internal.Factory;

public final class EnterWifiInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterWifiInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterWifiInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnterWifiInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterWifiInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

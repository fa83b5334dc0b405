/*
 * Exposes KeyModule's constant true as a Dagger Factory. get boxes the result of provide, which
 * delegates to KeyModule.provide, and create returns one shared instance held in a lazily
 * initialized holder class.
 */
package com.talnonex.blink.device.wifi.other;

import dagger.internal.Factory;

public final class OtherNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherNetworkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OtherNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance
 * held in a nested class, and both get and the static provide return KeyModule's constant true.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;

public final class WiringSwitchPowerBackOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WiringSwitchPowerBackOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WiringSwitchPowerBackOnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WiringSwitchPowerBackOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiringSwitchPowerBackOnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

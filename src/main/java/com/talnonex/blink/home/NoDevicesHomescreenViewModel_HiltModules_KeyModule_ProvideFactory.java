/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so get() boxes the constant true it returns.
 * create() needs no providers because provide() takes no arguments.
 */
package com.talnonex.blink.home;

import dagger.internal.Factory;

public final class NoDevicesHomescreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoDevicesHomescreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoDevicesHomescreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single shared INSTANCE on first use of create(), and class
   * initialisation runs that only once.
   */
  private static final class InstanceHolder {
    static final NoDevicesHomescreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDevicesHomescreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

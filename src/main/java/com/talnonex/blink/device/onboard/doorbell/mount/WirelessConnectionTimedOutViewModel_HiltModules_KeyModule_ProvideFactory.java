/*
 * Adapts KeyModule.provide to Dagger's Factory interface; get and the static provide both forward
 * to it and so return true.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;

public final class WirelessConnectionTimedOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WirelessConnectionTimedOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WirelessConnectionTimedOutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE once, when create first loads it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final WirelessConnectionTimedOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WirelessConnectionTimedOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

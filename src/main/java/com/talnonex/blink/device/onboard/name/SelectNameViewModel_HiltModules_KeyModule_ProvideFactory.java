/*
 * Supplies the key-set marker for SelectNameViewModel as a Factory. get and the static provide
 * both return KeyModule's true, and create hands out one shared instance created lazily in a
 * holder class.
 */
package com.talnonex.blink.device.onboard.name;

import dagger.internal.Factory;

public final class SelectNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectNameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

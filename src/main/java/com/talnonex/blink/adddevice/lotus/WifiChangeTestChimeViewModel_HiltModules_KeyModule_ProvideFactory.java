/*
 * Dagger factory that supplies KeyModule's Boolean. create always returns one shared instance, and
 * get delegates to the module's static provide, which returns true.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiChangeTestChimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WifiChangeTestChimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WifiChangeTestChimeViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first call to create, so the shared instance is
  // built only when it is first needed.
  private static final class InstanceHolder {
    static final WifiChangeTestChimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiChangeTestChimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

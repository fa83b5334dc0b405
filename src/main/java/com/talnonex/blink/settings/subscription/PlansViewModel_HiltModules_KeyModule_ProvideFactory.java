/*
 * Supplies the key-set entry for PlansViewModel as a Factory. Both get() and provide() pass
 * through to KeyModule.provide, which always returns true. The factory holds no state, so create()
 * hands out one shared instance.
 */
package com.talnonex.blink.settings.subscription;

import dagger.internal.Factory;

public final class PlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlansViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This is an on-demand holder: INSTANCE is built on the first create() call, and class
     * initialization makes that thread-safe.
     */
    static final PlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

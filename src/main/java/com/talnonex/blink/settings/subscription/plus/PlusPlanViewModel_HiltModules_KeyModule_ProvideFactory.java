/*
 * Supplies the boolean for PlusPlanViewModel's key-set entry. create() always returns one shared
 * instance, and get() delegates to KeyModule.provide(), which returns true.
 */
package com.talnonex.blink.settings.subscription.plus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusPlanViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays construction until create() first loads it, so exactly one instance is
  // ever made.
  private static final class InstanceHolder {
    static final PlusPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

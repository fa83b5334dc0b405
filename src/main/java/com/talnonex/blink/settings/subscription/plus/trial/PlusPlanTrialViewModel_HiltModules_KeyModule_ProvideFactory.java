/*
 * Supplies the boolean for PlusPlanTrialViewModel's key-set entry. create() always returns one
 * shared instance, and both get() and provide() delegate to KeyModule.provide(), which returns
 * true.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanTrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusPlanTrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusPlanTrialViewModel_HiltModules.KeyModule.provide();
  }

  // Because the holder class loads only when create() first reads INSTANCE, the single instance is
  // built lazily and exactly once.
  private static final class InstanceHolder {
    static final PlusPlanTrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusPlanTrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

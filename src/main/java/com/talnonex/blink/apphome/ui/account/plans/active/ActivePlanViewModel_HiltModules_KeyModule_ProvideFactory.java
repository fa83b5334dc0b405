/*
 * Supplies KeyModule's constant true as a Dagger Factory. create returns one shared instance from
 * a lazily initialized holder, and both get and provide delegate to KeyModule.provide.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivePlanViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating the single instance until create is first called, and class
  // initialization guarantees this happens only once.
  private static final class InstanceHolder {
    private static final ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

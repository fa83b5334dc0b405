/*
 * Supplies KeyModule.provide's constant true as a Dagger Factory. The factory holds no state, so
 * create returns one shared instance.
 */
package com.talnonex.blink.settings.subscription.basic;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasicPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasicPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasicPlanViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, and JVM class initialization makes
  // building that single instance thread-safe.
  private static final class InstanceHolder {
    static final BasicPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

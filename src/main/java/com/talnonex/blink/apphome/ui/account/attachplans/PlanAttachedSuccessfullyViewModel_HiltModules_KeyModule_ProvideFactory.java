/*
 * Supplies the boolean that KeyModule contributes for PlanAttachedSuccessfullyViewModel. The
 * factory is stateless and is shared through a single instance that is created lazily.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanAttachedSuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanAttachedSuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance. The holder class is initialised on first access, so the
    // instance is built the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value is a primitive true boxed for the check, so it is never null.
    return Preconditions.checkNotNullFromProvides(PlanAttachedSuccessfullyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanAttachedSuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanAttachedSuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

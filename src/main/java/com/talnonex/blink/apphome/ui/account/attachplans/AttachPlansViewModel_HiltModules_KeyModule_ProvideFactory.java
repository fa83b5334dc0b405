/*
 * Dagger Factory that supplies the Boolean from
 * AttachPlansViewModel_HiltModules.KeyModule.provide(), sharing one stateless instance through a
 * lazily loaded holder class.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttachPlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive result is boxed for the not-null check, which cannot fail because a boxed
    // primitive is never null.
    return Preconditions.checkNotNullFromProvides(AttachPlansViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttachPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

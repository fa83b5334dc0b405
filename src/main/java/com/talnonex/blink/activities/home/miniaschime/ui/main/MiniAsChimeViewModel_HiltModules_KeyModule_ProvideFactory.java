/*
 * Supplies the constant true that marks MiniAsChimeViewModel in the view-model key set, through
 * one shared factory instance.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's single instance. The holder class is initialised on first access, so the
  // instance is created lazily.
  public static MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, which returns true, and applies the non-null check to the
  // boxed result.
  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(MiniAsChimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

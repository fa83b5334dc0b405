/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create()
 * always returns one shared instance.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The null check runs on the boxed constant true, which passes, and the value is then unboxed
    // for the primitive return.
    return Preconditions.checkNotNullFromProvides(RosieCalibrateSpinnerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays construction until create() first touches it, and the JVM's class
     * initialization makes that one-time setup thread-safe.
     */
    private static final RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieCalibrateSpinnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

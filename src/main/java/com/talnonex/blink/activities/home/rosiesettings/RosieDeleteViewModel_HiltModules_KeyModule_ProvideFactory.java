/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create()
 * hands out one shared instance kept in a lazily initialized holder class.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The null check passes on the boxed constant true, which is then unboxed for the primitive
    // return.
    return Preconditions.checkNotNullFromProvides(RosieDeleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

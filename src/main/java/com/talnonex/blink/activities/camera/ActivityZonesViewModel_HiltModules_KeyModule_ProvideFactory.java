/*
 * Supplies KeyModule's true value as a Boolean through one shared instance, kept in a holder class
 * that is loaded on first use. Both get() and provide() return KeyModule.provide() after a
 * not-null check, which the boxed boolean always passes.
 */
package com.talnonex.blink.activities.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ActivityZonesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() to Dagger as a Boolean factory. The factory has no state, so
 * create() always returns one shared instance, which the holder class builds when create() first
 * touches it.
 */
package com.talnonex.blink.adddevice.disarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisarmSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisarmSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(DisarmSystemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DisarmSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisarmSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's true value as a Boolean factory. create returns one shared instance held by
 * InstanceHolder, and provide delegates to KeyModule.provide with a not-null check.
 */
package com.talnonex.blink.country.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(CountryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the instance is built when create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final CountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory that returns KeyModule.provide's value for NoDevicesViewModel, shared through one
 * instance.
 */
package com.talnonex.blink.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by InstanceHolder, which the JVM creates on first use of that
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The not-null check on the boxed true value always passes.
    return Preconditions.checkNotNullFromProvides(NoDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's constant true value as a Boolean factory, shared through one lazily created
 * instance.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// @formatter:off
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The null check cannot fail, since the primitive boolean is boxed before it is checked.
    return Preconditions.checkNotNullFromProvides(HelpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first runs, with class
   * initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final HelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
// @formatter:on

/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The factory holds no state, so a
 * single shared instance serves every create() call.
 */
package com.talnonex.blink.activities.ui.liveview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveViewActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed before the null check, so this check cannot fail.
    return Preconditions.checkNotNullFromProvides(LiveViewActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first runs, and class
   * initialisation makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final LiveViewActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. The factory is stateless, so every
 * create() call returns one lazily built instance.
 */
package com.talnonex.blink.activities.ui.liveview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boxed constant is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(LiveViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

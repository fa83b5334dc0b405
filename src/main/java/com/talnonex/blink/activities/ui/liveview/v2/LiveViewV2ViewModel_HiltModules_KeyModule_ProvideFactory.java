/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean: get and the static provide both
 * return the module's constant true after a non-null check.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(LiveViewV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, which gives one lazily built, shared instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

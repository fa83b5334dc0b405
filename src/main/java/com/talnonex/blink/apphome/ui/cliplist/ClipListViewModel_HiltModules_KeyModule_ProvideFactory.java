/*
 * Dagger factory for the key-set entry of ClipListViewModel, shared as a single instance held in a
 * lazily initialised holder class. get() boxes the boolean that KeyModule.provide returns, after
 * Dagger's null check.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClipListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClipListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ClipListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClipListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's boolean binding: get and provide both delegate to
 * KeyModule.provide, and create always returns one shared instance held in a lazily initialised
 * nested holder class.
 */
package com.talnonex.blink.apphome.ui.systems;

import dagger.internal.Factory;

public final class NewAccessoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewAccessoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewAccessoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewAccessoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAccessoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

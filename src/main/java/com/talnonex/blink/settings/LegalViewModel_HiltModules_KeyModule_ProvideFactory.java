/*
 * Adapts KeyModule.provide() to Dagger's Factory of Boolean, so it always produces true. create()
 * returns a single instance from a nested holder class, which the JVM initializes on first access.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

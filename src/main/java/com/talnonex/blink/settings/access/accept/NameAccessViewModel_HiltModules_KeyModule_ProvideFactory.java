/*
 * Exposes KeyModule.provide as a Dagger factory for the boxed constant true.
 */
package com.talnonex.blink.settings.access.accept;

import dagger.internal.Factory;

public final class NameAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, created when InstanceHolder is first initialized; the factory
   * is stateless.
   */
  public static NameAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameAccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NameAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

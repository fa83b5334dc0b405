/*
 * Exposes KeyModule's constant true as a Dagger factory. create() returns one shared instance, and
 * get() boxes provide()'s result, so every call yields true.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmTransformerCompatibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmTransformerCompatibilityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmTransformerCompatibilityViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is built only when create() first touches this holder, using Java's lazy,
  // thread-safe class initialization.
  private static final class InstanceHolder {
    static final ConfirmTransformerCompatibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmTransformerCompatibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

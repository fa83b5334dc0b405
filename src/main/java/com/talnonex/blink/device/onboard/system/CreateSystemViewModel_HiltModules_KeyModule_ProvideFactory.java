/*
 * Supplies the key-set Boolean for CreateSystemViewModel by delegating to KeyModule.provide.
 * create returns one shared instance held in a lazily loaded holder class.
 */
package com.talnonex.blink.device.onboard.system;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean that provide returns.
    return provide();
  }

  public static CreateSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateSystemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

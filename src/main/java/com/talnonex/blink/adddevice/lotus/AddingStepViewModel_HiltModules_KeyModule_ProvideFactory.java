/*
 * Wraps KeyModule's constant true in a Dagger factory. create() always hands back one shared
 * instance, and get() boxes the result of provide().
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddingStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddingStepViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create() first reads it, relying on
  // Java's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    static final AddingStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddingStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

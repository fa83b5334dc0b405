/*
 * Supplies the boolean key-set entry for RegistrationPasswordViewModel to Dagger, delegating to
 * KeyModule.provide through one shared factory instance.
 */
package com.talnonex.blink.account.registration;

import dagger.internal.Factory;

public final class RegistrationPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide into a Boolean.
    return provide();
  }

  public static RegistrationPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class is initialised on first use, which
    // the JVM makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegistrationPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the boolean key-set entry for RegistrationVerifyAccountViewModel, delegating to
 * KeyModule.provide through one shared factory instance.
 */
package com.talnonex.blink.account.registration;

import dagger.internal.Factory;

public final class RegistrationVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide into a Boolean for the Factory interface.
    return provide();
  }

  public static RegistrationVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created on first use by the holder class's thread-safe
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationVerifyAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegistrationVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

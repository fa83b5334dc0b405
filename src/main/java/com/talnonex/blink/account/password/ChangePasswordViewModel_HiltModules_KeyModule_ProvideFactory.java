/*
 * Serves one shared factory whose get boxes the boolean from the nested KeyModule.provide of
 * ChangePasswordViewModel_HiltModules.
 */
package com.talnonex.blink.account.password;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised on the first create call, so every caller receives this same instance, built
     * lazily.
     */
    static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

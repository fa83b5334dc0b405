/*
 * Supplies KeyModule's marker value as a Factory. create always returns one shared instance, and
 * both get and provide delegate to KeyModule.provide.
 */
package com.talnonex.blink.settings.password;

import dagger.internal.Factory;

public final class ChangePasswordVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePasswordVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePasswordVerifyAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the shared instance lazily; the JVM initializes it once, when create first touches it.
   */
  private static final class InstanceHolder {
    static final ChangePasswordVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

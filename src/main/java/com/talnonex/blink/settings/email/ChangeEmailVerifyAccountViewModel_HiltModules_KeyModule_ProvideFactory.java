/*
 * Supplies KeyModule's marker value as a Factory. create always returns one shared instance, and
 * both get and provide delegate to KeyModule.provide.
 */
package com.talnonex.blink.settings.email;

import dagger.internal.Factory;

public final class ChangeEmailVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeEmailVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeEmailVerifyAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the shared instance lazily; the JVM initializes it once, the first time create touches
   * it.
   */
  private static final class InstanceHolder {
    static final ChangeEmailVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

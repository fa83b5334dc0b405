/*
 * Supplies, as a Dagger Factory, the true flag that KeyModule contributes; get delegates to
 * KeyModule.provide. create returns one shared instance kept in a nested holder class, which the
 * JVM initialises on first access.
 */
package com.talnonex.blink.createaccount;

import dagger.internal.Factory;

public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

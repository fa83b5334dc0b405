/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance held in
 * a holder class, and get() boxes the module's constant result.
 */
package com.talnonex.blink.settings.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManagementViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the single instance until create() first touches it, relying
  // on JVM class initialisation, which runs once.
  private static final class InstanceHolder {
    static final AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

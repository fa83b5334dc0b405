/*
 * Adapts KeyModule.provide() to a Factory<Boolean>. Because the factory keeps no state, create()
 * returns a single instance shared by all callers.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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

  // Holds the shared instance; it is built lazily and once, when create() first touches this
  // class.
  private static final class InstanceHolder {
    private static final AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

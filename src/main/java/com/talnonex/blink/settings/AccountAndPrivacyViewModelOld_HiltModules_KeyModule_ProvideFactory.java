/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the static result, and create()
 * returns one shared instance, because the factory holds no state.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAndPrivacyViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountAndPrivacyViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountAndPrivacyViewModelOld_HiltModules.KeyModule.provide();
  }

  // The holder class initializes on the first create() call, and the JVM runs that initialization
  // once and thread-safely.
  private static final class InstanceHolder {
    private static final AccountAndPrivacyViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAndPrivacyViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}

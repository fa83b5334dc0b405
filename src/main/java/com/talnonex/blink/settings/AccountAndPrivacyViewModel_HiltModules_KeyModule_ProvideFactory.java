/*
 * Wraps KeyModule.provide() in a stateless Factory<Boolean>. create() always hands back the same
 * holder-held instance.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountAndPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's class initialization runs lazily on the first create() call and happens exactly
  // once.
  private static final class InstanceHolder {
    private static final AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

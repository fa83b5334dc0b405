/*
 * Dagger factory for KeyModule's boolean entry. The factory holds no state, so create always
 * returns the single instance kept in InstanceHolder, which is built on first use. Both get and
 * provide return KeyModule.provide's result, true.
 */
package com.talnonex.blink.settings.account;

import dagger.internal.Factory;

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

  private static final class InstanceHolder {
    static final AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

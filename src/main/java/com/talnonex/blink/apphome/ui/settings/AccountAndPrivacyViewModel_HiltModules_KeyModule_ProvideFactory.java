/*
 * Dagger Factory for KeyModule's Boolean key-set entry. Both get() and provide() pass
 * KeyModule.provide() through checkNotNullFromProvides, and create() hands out a single shared
 * factory.
 */
package com.talnonex.blink.apphome.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(AccountAndPrivacyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates INSTANCE on the first call to create(); JVM class initialization guarantees
   * that this happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

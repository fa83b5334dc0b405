/*
 * Registers AccountAndPrivacyViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into the multibound ViewModel map under its class key. KeyModule
 * adds that same key, with the value true, to the key set Hilt uses to know which view models can
 * be created.
 */
package com.talnonex.blink.settings.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountAndPrivacyViewModel_HiltModules {
  private AccountAndPrivacyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountAndPrivacyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAndPrivacyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountAndPrivacyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

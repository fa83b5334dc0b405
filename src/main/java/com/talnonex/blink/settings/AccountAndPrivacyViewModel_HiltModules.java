/*
 * Registers AccountAndPrivacyViewModel with Hilt's view-model support. BindsModule maps the class
 * key to an injected instance, and KeyModule adds that key to the set Hilt's factory checks before
 * it builds the view model.
 */
package com.talnonex.blink.settings;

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
    public abstract ViewModel binds(
        AccountAndPrivacyViewModel viewModel);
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
      // Only the presence of the key matters; the true value carries no other meaning.
      return true;
    }
  }
}

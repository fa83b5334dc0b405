/*
 * Adds AccountAndPrivacyViewModel to Hilt's ViewModel map through a Binds module and lists its
 * class in the key set through a Provides module, both keyed by the ViewModel class.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Not instantiable; it only groups the two module classes.
 */
public final class AccountAndPrivacyViewModel_HiltModules {
  private AccountAndPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the injected AccountAndPrivacyViewModel available as a ViewModel map entry under its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountAndPrivacyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAndPrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key matters, since it places the class in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountAndPrivacyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AccountManagementViewModel with Hilt's view model map. BindsModule contributes the
 * instance binding under the class key. KeyModule contributes a true entry to the key set, marking
 * the class as injectable without building it.
 */
package com.talnonex.blink.settings.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountManagementViewModel_HiltModules {
  private AccountManagementViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountManagementViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key carries the information.
      return true;
    }
  }
}

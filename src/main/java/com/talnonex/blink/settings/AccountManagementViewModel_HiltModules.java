/*
 * Registers AccountManagementViewModel with Hilt's view-model support. BindsModule maps the lazy
 * class key to an injected instance. KeyModule adds that key to the set Hilt's factory uses to
 * decide whether it can build the class.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountManagementViewModel_HiltModules {

  private AccountManagementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AccountManagementViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManagementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a presence marker only; the key is what registers the class.
      return true;
    }
  }
}

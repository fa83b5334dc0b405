/*
 * Declares the two map contributions that register ResetPasswordViewModel with Hilt. KeyModule
 * adds its class key to the key set, and BindsModule maps the same key to the ViewModel itself.
 */
package com.talnonex.blink.account.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ResetPasswordViewModel as a ViewModel under the same class key that
     * KeyModule uses, so both maps share one key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}

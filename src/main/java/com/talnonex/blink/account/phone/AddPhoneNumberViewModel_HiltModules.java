/*
 * Declares the two map contributions that register AddPhoneNumberViewModel with Hilt. KeyModule
 * adds its class key to the key set, and BindsModule maps the same key to the ViewModel itself.
 */
package com.talnonex.blink.account.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddPhoneNumberViewModel_HiltModules {
  private AddPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddPhoneNumberViewModel.class)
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
     * Exposes the injected AddPhoneNumberViewModel as a ViewModel under the same class key that
     * KeyModule uses, so both maps share one key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPhoneNumberViewModel vm);
  }
}

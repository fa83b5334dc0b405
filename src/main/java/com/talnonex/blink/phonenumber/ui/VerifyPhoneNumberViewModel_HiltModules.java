/*
 * Registers VerifyPhoneNumberViewModel with Hilt's view model maps in two parts. BindsModule adds
 * the view model to the map of ViewModel bindings under its class key. KeyModule adds the same
 * class key, paired with true, to a separate key set.
 */
package com.talnonex.blink.phonenumber.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPhoneNumberViewModel_HiltModules {
  private VerifyPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the class key this entry adds matters, not the constant value paired with it.
      return true;
    }
  }
}

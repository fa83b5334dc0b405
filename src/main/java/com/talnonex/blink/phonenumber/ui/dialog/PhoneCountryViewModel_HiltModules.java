/*
 * Registers PhoneCountryViewModel in two Hilt multibinding maps keyed lazily by its class.
 * BindsModule maps the view model itself as a ViewModel, and KeyModule adds an entry to the key
 * set so the class is marked as present.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneCountryViewModel_HiltModules {
  private PhoneCountryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneCountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneCountryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneCountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the entry's key matters.
      return true;
    }
  }
}

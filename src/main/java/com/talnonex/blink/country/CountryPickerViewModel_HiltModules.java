/*
 * Declares two Dagger modules keyed by the CountryPickerViewModel class. One binds the view model
 * into Hilt's ViewModel map, and the other adds an entry for the same class key to Hilt's key set.
 */
package com.talnonex.blink.country;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryPickerViewModel_HiltModules {
  private CountryPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned constant carries no data of its own; the entry exists so that the class key
      // appears in the key set.
      return true;
    }
  }
}

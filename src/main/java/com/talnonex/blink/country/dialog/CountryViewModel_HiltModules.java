/*
 * Registers CountryViewModel with Hilt's view model maps through two modules. BindsModule puts the
 * view model under its class key in the HiltViewModelMap map. KeyModule adds the same class key,
 * with the value true, to the key set.
 */
package com.talnonex.blink.country.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private CountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountryViewModel countryViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

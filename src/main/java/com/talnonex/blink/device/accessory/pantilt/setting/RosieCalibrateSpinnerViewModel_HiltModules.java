/*
 * Registers RosieCalibrateSpinnerViewModel with Hilt's view model lookup through two Dagger
 * modules. One binds the instance into a map keyed by its class; the other adds that class to the
 * key set.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RosieCalibrateSpinnerViewModel_HiltModules {
  private RosieCalibrateSpinnerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RosieCalibrateSpinnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieCalibrateSpinnerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieCalibrateSpinnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Gives every key set entry the value true, so membership alone is what this module adds.
      return true;
    }
  }
}

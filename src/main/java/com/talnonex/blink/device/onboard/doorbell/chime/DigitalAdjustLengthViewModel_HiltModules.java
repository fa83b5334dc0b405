/*
 * Registers DigitalAdjustLengthViewModel with Hilt's view-model lookup through two map
 * contributions keyed by the class name. BindsModule maps that key to the view model as a
 * ViewModel, and KeyModule adds the same key to the key set with the value true.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalAdjustLengthViewModel_HiltModules {
  private DigitalAdjustLengthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalAdjustLengthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalAdjustLengthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalAdjustLengthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

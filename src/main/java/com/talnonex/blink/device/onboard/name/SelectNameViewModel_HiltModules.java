/*
 * Registers SelectNameViewModel with Hilt's view-model maps. BindsModule binds the class under its
 * class key in the map of ViewModel providers. KeyModule adds the same key, with the value true,
 * to the key set Hilt checks.
 */
package com.talnonex.blink.device.onboard.name;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectNameViewModel_HiltModules {
  private SelectNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

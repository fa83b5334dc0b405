/*
 * Registers AdjustChimeConfigViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the view model class. BindsModule puts the view model into the map of ViewModel
 * bindings. KeyModule puts a true entry into the key set under that same lazily resolved class
 * key.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdjustChimeConfigViewModel_HiltModules {
  private AdjustChimeConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdjustChimeConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdjustChimeConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdjustChimeConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

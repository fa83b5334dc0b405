/*
 * Registers ChimeTypeSelectionViewModel with Hilt's view model map in two parts. BindsModule maps
 * the class key to the view model Dagger builds, and KeyModule puts the same key into the key set.
 * Both use @LazyClassKey, so the entries are keyed by the class name string.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChimeTypeSelectionViewModel_HiltModules {
  private ChimeTypeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChimeTypeSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChimeTypeSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChimeTypeSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the set; true is the sole value returned.
      return true;
    }
  }
}

/*
 * Registers PowerAnalysisViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into the ViewModel map under its class key. KeyModule adds true under the same key to the key
 * set, so the class is listed before any instance exists.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PowerAnalysisViewModel_HiltModules {
  private PowerAnalysisViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PowerAnalysisViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PowerAnalysisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PowerAnalysisViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

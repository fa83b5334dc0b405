/*
 * Registers MiniAsChimeViewModel with Hilt's view-model maps under its class key. BindsModule puts
 * the instance binding in one map, and KeyModule puts true in the key set, so both entries share
 * the same LazyClassKey.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MiniAsChimeViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since this class only groups the two modules.
   */
  private MiniAsChimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MiniAsChimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MiniAsChimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniAsChimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

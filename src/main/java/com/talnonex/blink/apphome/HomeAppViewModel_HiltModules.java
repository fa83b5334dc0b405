/*
 * Registers HomeAppViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModel map under its class key, and KeyModule puts the same class key into the key set.
 */
package com.talnonex.blink.apphome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeAppViewModel_HiltModules {
  private HomeAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is a constant.
      return true;
    }
  }
}

/*
 * Registers SystemPagerViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule maps the class key to the view model typed as ViewModel, and KeyModule adds the same
 * class key to the key set with the value true.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SystemPagerViewModel_HiltModules {
  private SystemPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SystemPagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SystemPagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SystemViewModel in Hilt's view model maps under one lazy class key. KeyModule adds a
 * true marker to the key set, and BindsModule maps the same key to the SystemViewModel instance.
 */
package com.talnonex.blink.apphome.ui.systems.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SystemViewModel_HiltModules {
  private SystemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the entry's key carries information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemViewModel vm);
  }
}

/*
 * Registers SelectCoverageViewModel with Hilt's view-model maps. BindsModule maps the class key to
 * the view model itself. KeyModule adds the same key to the key set with the value true, so Hilt
 * treats the class as an injectable view model.
 */
package com.talnonex.blink.adddevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCoverageViewModel_HiltModules {
  private SelectCoverageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCoverageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCoverageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCoverageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

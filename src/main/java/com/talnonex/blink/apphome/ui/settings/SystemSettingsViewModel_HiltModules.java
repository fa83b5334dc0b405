/*
 * Declares two Dagger modules that register SystemSettingsViewModel with Hilt's view-model maps
 * under a lazy class key. KeyModule adds an entry to the key set that marks the class as
 * available. BindsModule binds the concrete view model as a ViewModel in the map that instances
 * are looked up from.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SystemSettingsViewModel_HiltModules {
  private SystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SystemSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SystemSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemSettingsViewModel vm);
  }
}

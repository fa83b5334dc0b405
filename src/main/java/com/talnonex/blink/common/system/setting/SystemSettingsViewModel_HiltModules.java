/*
 * Registers SystemSettingsViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the injectable view model map under its class key, and KeyModule adds that key to the key
 * set.
 */
package com.talnonex.blink.common.system.setting;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SystemSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        SystemSettingsViewModel vm);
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
      // The value is only a marker, and the key's presence is what counts.
      return true;
    }
  }
}

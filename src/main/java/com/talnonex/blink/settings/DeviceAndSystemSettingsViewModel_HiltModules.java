/*
 * Registers DeviceAndSystemSettingsViewModel in Hilt's view model map. BindsModule binds the view
 * model, seen as a ViewModel, under its class key. KeyModule puts the same class key, with the
 * value true, into the key set that Hilt uses to recognise its view models.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceAndSystemSettingsViewModel_HiltModules {
  private DeviceAndSystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceAndSystemSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceAndSystemSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceAndSystemSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

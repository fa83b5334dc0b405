/*
 * Registers DeviceSettingsGeneralViewModel with Hilt through two Dagger modules keyed by the same
 * class. BindsModule puts the view model into the ViewModel map, and KeyModule adds a true marker
 * for that class into the key-set map.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsGeneralViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private DeviceSettingsGeneralViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsGeneralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsGeneralViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsGeneralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

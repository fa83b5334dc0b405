/*
 * Registers DeviceAndSystemSettingsViewModel with Hilt: BindsModule puts it in the ViewModel map
 * and KeyModule adds its class to the key set, both keyed by the same class.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Never instantiated; it serves only as a container for the two nested modules.
 */
public final class DeviceAndSystemSettingsViewModel_HiltModules {
  private DeviceAndSystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected DeviceAndSystemSettingsViewModel as a ViewModel map entry under its class
     * key.
     */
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

    /**
     * The constant true matters only as an entry, so the class key lands in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceAndSystemSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

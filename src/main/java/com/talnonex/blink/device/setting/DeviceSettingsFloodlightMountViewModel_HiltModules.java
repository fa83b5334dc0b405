/*
 * Registers DeviceSettingsFloodlightMountViewModel under its class key in two maps. BindsModule
 * adds the view model itself, typed as ViewModel and qualified by HiltViewModelMap, and KeyModule
 * adds the value true under the same key to the HiltViewModelMap.KeySet map.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsFloodlightMountViewModel_HiltModules {
  private DeviceSettingsFloodlightMountViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsFloodlightMountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsFloodlightMountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true is only a marker; what matters is that the class key is present in this map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsFloodlightMountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

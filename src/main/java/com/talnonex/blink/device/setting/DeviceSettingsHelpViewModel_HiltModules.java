/*
 * Registers DeviceSettingsHelpViewModel under its class key in two maps. BindsModule adds the
 * instance as a ViewModel qualified by HiltViewModelMap, and KeyModule adds true under the same
 * key to the KeySet map.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsHelpViewModel_HiltModules {
  private DeviceSettingsHelpViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsHelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsHelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true is a marker; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsHelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

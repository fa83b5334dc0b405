/*
 * Registers DeviceSettingsMainViewModel with Hilt's view-model maps through two Dagger modules.
 * BindsModule puts the constructed view model into a map under its class key. KeyModule adds the
 * same class key to a key set, with the fixed value true.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsMainViewModel_HiltModules {
  private DeviceSettingsMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel entry keyed by DeviceSettingsMainViewModel's
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, and the class key marks the entry as DeviceSettingsMainViewModel's.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

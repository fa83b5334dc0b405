/*
 * Registers DeviceSettingsVideoQualityViewModel with Hilt's view model maps. BindsModule
 * contributes the view model itself keyed by its class, and KeyModule adds an entry with the same
 * class key to the key set.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsVideoQualityViewModel_HiltModules {
  private DeviceSettingsVideoQualityViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsVideoQualityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsVideoQualityViewModel vm);
  }

  @Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true with no condition, so this entry records only that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsVideoQualityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

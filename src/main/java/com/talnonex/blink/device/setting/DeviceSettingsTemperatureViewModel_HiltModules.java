/*
 * Registers DeviceSettingsTemperatureViewModel with Hilt's view model lookup under the view
 * model's class key. BindsModule, installed in ViewModelComponent, exposes the injected instance
 * as a ViewModel in the HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds
 * a constant true under the same key to the key set, so that component records the class without
 * building the view model.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings("Unused")
public final class DeviceSettingsTemperatureViewModel_HiltModules {
  private DeviceSettingsTemperatureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsTemperatureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsTemperatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsTemperatureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers DeviceSettingsMotionViewModel with Hilt through two Dagger modules under one class
 * key. BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same
 * key to true in the key-set map.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsMotionViewModel_HiltModules {
  /**
   * Not instantiable; the outer class only groups the modules.
   */
  private DeviceSettingsMotionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsMotionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsMotionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsMotionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

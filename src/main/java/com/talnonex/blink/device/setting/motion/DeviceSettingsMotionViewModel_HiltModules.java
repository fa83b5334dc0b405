/*
 * Registers DeviceSettingsMotionViewModel with Hilt's view model lookup through two Dagger
 * modules: one binds the class into a map of ViewModel instances keyed by its class, and the other
 * adds the same class key, mapped to true, to the set of known keys.
 */
package com.talnonex.blink.device.setting.motion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * 用于存储有关 ViewModel 初始化期间要提供的内容的信息。
 */
public final class DeviceSettingsMotionViewModel_HiltModules {
  private DeviceSettingsMotionViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsMotionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsMotionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsMotionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

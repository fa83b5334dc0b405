/*
 * Registers DeviceSettingsAudioViewModel with two Dagger modules that share one lazy class key.
 * BindsModule puts the view model into the map marked HiltViewModelMap, typed as ViewModel.
 * KeyModule puts a true entry under the same key into the map marked HiltViewModelMap.KeySet. Both
 * entries must use the same key for the view model to be found by its class.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsAudioViewModel_HiltModules {
  private DeviceSettingsAudioViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsAudioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsAudioViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsAudioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
    // The value is always true; what this entry contributes is its key.
    return true;
    }
  }
}

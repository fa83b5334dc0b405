/*
 * Registers DeviceSettingsDoorbellChimeViewModel with Hilt's view model maps through two Dagger
 * modules. BindsModule maps the view model's class key to a ViewModel binding. KeyModule puts the
 * same class key into the key set with a constant true value.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSettingsDoorbellChimeViewModel_HiltModules {
  private DeviceSettingsDoorbellChimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsDoorbellChimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsDoorbellChimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no data; the class key is what records the view model in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsDoorbellChimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

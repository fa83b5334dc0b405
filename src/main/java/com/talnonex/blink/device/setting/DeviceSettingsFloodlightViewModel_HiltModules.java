/*
 * Registers DeviceSettingsFloodlightViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, maps the class key to the view model instance.
 * KeyModule, installed in ActivityRetainedComponent, maps the same key to true so the class
 * appears in the key set. Both use LazyClassKey, so the key is carried as a class name.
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

public final class DeviceSettingsFloodlightViewModel_HiltModules {
  private DeviceSettingsFloodlightViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsFloodlightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsFloodlightViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true is a marker; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsFloodlightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

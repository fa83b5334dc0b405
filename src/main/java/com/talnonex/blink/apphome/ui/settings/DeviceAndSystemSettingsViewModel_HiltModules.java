package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers DeviceAndSystemSettingsViewModel in a map under its class name and adds the same name
 * to a set.
 */
public final class DeviceAndSystemSettingsViewModel_HiltModules {
  private DeviceAndSystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.settings.DeviceAndSystemSettingsViewModel")
    public abstract ViewModel binds(DeviceAndSystemSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.settings.DeviceAndSystemSettingsViewModel";
    }
  }
}

package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SystemSettingsViewModel_HiltModules {
  private SystemSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's fully qualified class name to the contributed set of view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel")
    public abstract ViewModel binds(SystemSettingsViewModel vm);
  }
}

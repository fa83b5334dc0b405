package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key and the string from KeyModule.provide() must both equal SettingsViewModel's
     * full class name. Moving or renaming the class needs both updated.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.settings.SettingsViewModel";
    }
  }
}

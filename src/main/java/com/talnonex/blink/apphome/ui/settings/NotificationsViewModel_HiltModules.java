package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must match the string from KeyModule.provide() and the view model's full class
     * name. Renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.settings.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.settings.NotificationsViewModel";
    }
  }
}

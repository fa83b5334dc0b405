package com.talnonex.blink.activities.home.snooze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SnoozeNotificationsViewModel_HiltModules {
  private SnoozeNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, because the key set and the ViewModel map
      // are joined by this name.
      return "com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel")
    public abstract ViewModel binds(SnoozeNotificationsViewModel vm);
  }
}

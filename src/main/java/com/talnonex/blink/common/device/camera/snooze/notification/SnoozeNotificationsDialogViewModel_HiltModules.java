package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SnoozeNotificationsDialogViewModel_HiltModules {
  private SnoozeNotificationsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name. This key must equal
     * the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.common.device.camera.snooze.notification.SnoozeNotificationsDialogViewModel")
    public abstract ViewModel binds(SnoozeNotificationsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of keys, which must stay in step with the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.common.device.camera.snooze.notification.SnoozeNotificationsDialogViewModel";
    }
  }
}

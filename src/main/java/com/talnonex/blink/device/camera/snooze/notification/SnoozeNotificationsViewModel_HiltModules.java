/*
 * Registers SnoozeNotificationsViewModel in Hilt's view model map through two modules. BindsModule
 * maps the view model's class key to the view model itself, typed as ViewModel. KeyModule adds the
 * same class key with the value true to the key set, marking the class as one Hilt can supply.
 * Both use a lazy class key, so the key is held by name rather than by a loaded class.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SnoozeNotificationsViewModel_HiltModules {
  private SnoozeNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SnoozeNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SnoozeNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnoozeNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the key's presence in the set matters.
      return true;
    }
  }
}

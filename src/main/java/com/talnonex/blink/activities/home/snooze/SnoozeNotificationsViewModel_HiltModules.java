/*
 * Registers SnoozeNotificationsViewModel with Hilt's view model maps. KeyModule puts true into the
 * key set under the view model's class, marking it as a known view model, and BindsModule maps the
 * same class key to the concrete instance typed as ViewModel.
 */
package com.talnonex.blink.activities.home.snooze;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnoozeNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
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
}

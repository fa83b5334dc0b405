/*
 * Registers SnoozeNotificationsViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model, typed as ViewModel, into a map keyed through LazyClassKey by its class.
 * KeyModule adds the same class key to a separate key set.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SnoozeNotificationsViewModel_HiltModules {
  private SnoozeNotificationsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SnoozeNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SnoozeNotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks the entry. Its presence in the key set is what counts, not the
     * boolean itself.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SnoozeNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

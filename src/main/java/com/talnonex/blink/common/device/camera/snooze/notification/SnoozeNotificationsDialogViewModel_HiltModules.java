/*
 * Registers SnoozeNotificationsDialogViewModel with Hilt's view-model lookup through two Dagger
 * modules that share the same lazy class key. BindsModule puts the view model into the ViewModel
 * map. KeyModule adds a true entry under that class key to the key set.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SnoozeNotificationsDialogViewModel_HiltModules {
  private SnoozeNotificationsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SnoozeNotificationsDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SnoozeNotificationsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SnoozeNotificationsDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant true; what identifies the view model is the class key on this entry,
      // not the boolean value.
      return true;
    }
  }
}

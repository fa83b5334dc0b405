/*
 * Registers NotificationsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the HiltViewModelMap as a ViewModel, keyed by its class. KeyModule adds the same class key
 * to the key set.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no data; the entry exists only so that the class key appears in
      // the key set.
      return true;
    }
  }
}

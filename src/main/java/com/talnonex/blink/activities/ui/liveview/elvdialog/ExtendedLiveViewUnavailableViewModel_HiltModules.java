/*
 * Registers ExtendedLiveViewUnavailableViewModel with Hilt's view model maps. BindsModule puts the
 * instance into a map of ViewModel keyed by its class. KeyModule adds the same class key, with the
 * value true, to the key set.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtendedLiveViewUnavailableViewModel_HiltModules {
  private ExtendedLiveViewUnavailableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is exposed only as ViewModel, and callers find it by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExtendedLiveViewUnavailableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExtendedLiveViewUnavailableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExtendedLiveViewUnavailableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

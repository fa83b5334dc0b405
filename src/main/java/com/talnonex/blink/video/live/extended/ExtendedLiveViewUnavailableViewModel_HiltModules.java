/*
 * Registers ExtendedLiveViewUnavailableViewModel with Hilt's view model maps. KeyModule adds the
 * class to the key set by contributing true under its lazy class key. BindsModule binds the
 * injected instance as a ViewModel under that same key, so the key set and the instance map name
 * the same entry.
 */
package com.talnonex.blink.video.live.extended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExtendedLiveViewUnavailableViewModel_HiltModules {
  private ExtendedLiveViewUnavailableViewModel_HiltModules() {
  }

  @Module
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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExtendedLiveViewUnavailableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExtendedLiveViewUnavailableViewModel vm);
  }
}

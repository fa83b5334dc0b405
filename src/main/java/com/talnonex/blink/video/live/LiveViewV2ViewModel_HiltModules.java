/*
 * Registers LiveViewV2ViewModel with Hilt's view model lookup through two Dagger modules that use
 * the same lazy class key.
 */
package com.talnonex.blink.video.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveViewV2ViewModel_HiltModules {
  private LiveViewV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed ViewModel map, so Hilt can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveViewV2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveViewV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key matters, since it marks the class as present in Hilt's key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveViewV2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LiveViewV2ViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to the HiltViewModelMap, lazily keyed by its class. KeyModule adds the same class key,
 * with value true, to the key set Hilt consults to learn which view models it can inject.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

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

    @Provides
    @IntoMap
    @LazyClassKey(LiveViewV2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

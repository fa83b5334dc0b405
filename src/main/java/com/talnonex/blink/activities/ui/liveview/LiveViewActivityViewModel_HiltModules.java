/*
 * Registers LiveViewActivityViewModel with Hilt's view model lookup through two Dagger modules
 * keyed lazily by the view model's class. BindsModule adds the instance to the HiltViewModelMap as
 * a ViewModel, and KeyModule adds the same class key to the map's key set.
 */
package com.talnonex.blink.activities.ui.liveview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveViewActivityViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder; only the nested modules are used.
   */
  private LiveViewActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveViewActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveViewActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveViewActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the value stored for this class key in the key set map.
      return true;
    }
  }
}

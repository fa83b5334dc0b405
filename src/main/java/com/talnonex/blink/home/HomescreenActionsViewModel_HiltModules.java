/*
 * Registers HomescreenActionsViewModel with Hilt's view model maps. BindsModule puts the view
 * model into the map of ViewModel instances, and KeyModule adds its class to the key set. Both use
 * a lazy class key, so the class is named by a string rather than loaded to build the map.
 */
package com.talnonex.blink.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomescreenActionsViewModel_HiltModules {
  private HomescreenActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a ViewModel under its class key.
     */
    @IntoMap
    @LazyClassKey(HomescreenActionsViewModel.class)
    @HiltViewModelMap
    @Binds
    public abstract ViewModel binds(HomescreenActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(HomescreenActionsViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      // The value true only records that the key belongs to the set; nothing here reads it.
      return true;
    }
  }
}

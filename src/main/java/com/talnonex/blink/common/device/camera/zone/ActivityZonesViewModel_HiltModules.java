/*
 * Two Dagger modules that register ActivityZonesViewModel with Hilt's view model lookup, both
 * keyed by the view model's class.
 */
package com.talnonex.blink.common.device.camera.zone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityZonesViewModel_HiltModules {
  private ActivityZonesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map of ViewModel instances that Hilt consults when an
     * owner asks for this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivityZonesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityZonesViewModel activityZonesViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set. The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivityZonesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ActivityZonesViewModel in the view model maps under its class key. BindsModule maps
 * the key to the instance as a ViewModel. KeyModule adds the same key to the key set.
 */
package com.talnonex.blink.device.camera.zone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityZonesViewModel_HiltModules {
  private ActivityZonesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps the abstract module from being subclassed or built outside
     * this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityZonesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityZonesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; only the key's presence in the set matters.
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

/*
 * Registers ActivityZonesViewModel in Hilt's view-model maps. BindsModule maps the class key to
 * the view model typed as ViewModel, and KeyModule adds the same key with the value true to the
 * key set. The private constructors keep the holder and both modules from being instantiated.
 */
package com.talnonex.blink.activities.camera;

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

    @Provides
    @IntoMap
    @LazyClassKey(ActivityZonesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

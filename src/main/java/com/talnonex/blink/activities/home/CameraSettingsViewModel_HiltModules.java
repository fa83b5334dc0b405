/*
 * Registers CameraSettingsViewModel with Hilt's view-model maps. BindsModule adds the view model
 * to the class-keyed ViewModel map, and KeyModule adds the same class key, mapped to true, to the
 * key set.
 */
package com.talnonex.blink.activities.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CameraSettingsViewModel_HiltModules {
  private CameraSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as a ViewModel under its own class key. A map lookup by
     * CameraSettingsViewModel.class therefore yields an instance built through its Dagger factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CameraSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CameraSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

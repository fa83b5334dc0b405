/*
 * Registers NoDevicesViewModel with Hilt's view-model map. BindsModule maps its class key to the
 * instance, and KeyModule records the same key in Hilt's key set.
 */
package com.talnonex.blink.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoDevicesViewModel_HiltModules {
  private NoDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so Dagger gets the view model from its own factory. The lazy class key keys the
     * entry by class name, so the class is not loaded until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoDevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

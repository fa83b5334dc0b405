/*
 * Places WiringSwitchPowerBackOnViewModel into Hilt's view-model maps. KeyModule contributes a
 * true marker under the class key to the key set, and BindsModule binds the same class key to the
 * instance typed as ViewModel.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WiringSwitchPowerBackOnViewModel_HiltModules {
  private WiringSwitchPowerBackOnViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiringSwitchPowerBackOnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own; whatever Dagger builds for the view model becomes the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WiringSwitchPowerBackOnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WiringSwitchPowerBackOnViewModel vm);
  }
}

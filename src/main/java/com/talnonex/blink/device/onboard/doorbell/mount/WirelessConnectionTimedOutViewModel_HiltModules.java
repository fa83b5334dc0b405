/*
 * Registers WirelessConnectionTimedOutViewModel with Hilt's view-model lookup through two map
 * entries that share the same lazy class key. KeyModule puts true into the key set, and
 * BindsModule maps that key to the instance as a ViewModel.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WirelessConnectionTimedOutViewModel_HiltModules {
  private WirelessConnectionTimedOutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WirelessConnectionTimedOutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed, so only the presence of the key carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WirelessConnectionTimedOutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WirelessConnectionTimedOutViewModel vm);
  }
}

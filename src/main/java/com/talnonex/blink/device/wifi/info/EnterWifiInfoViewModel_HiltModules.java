/*
 * Registers EnterWifiInfoViewModel with Hilt's view model map. BindsModule puts the instance into
 * a map of ViewModel keyed by its class, and KeyModule adds that same class key to a key set. The
 * outer class only groups the two modules and cannot be instantiated.
 */
package com.talnonex.blink.device.wifi.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterWifiInfoViewModel_HiltModules {
  private EnterWifiInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterWifiInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterWifiInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterWifiInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value is a fixed true.
      return true;
    }
  }
}

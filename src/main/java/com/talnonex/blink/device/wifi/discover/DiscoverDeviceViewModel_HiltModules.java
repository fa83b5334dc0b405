package com.talnonex.blink.device.wifi.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A class to expose providing instances of multibinded keys.
 */
public final class DiscoverDeviceViewModel_HiltModules {
  private DiscoverDeviceViewModel_HiltModules() {
  }

  /**
   * A class that exposes providing multibinded keys values.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds DiscoverDeviceViewModel's class key to a map of booleans. The value is always true;
     * only the key's presence matters.
     */
    @IntoMap
    @LazyClassKey(DiscoverDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A class that exposes binding multibinded keys values.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected DiscoverDeviceViewModel into the ViewModel map under the same class key
     * as KeyModule's entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DiscoverDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverDeviceViewModel vm);
  }
}

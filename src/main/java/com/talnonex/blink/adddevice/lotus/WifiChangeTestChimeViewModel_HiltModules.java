/*
 * Two Dagger modules register WifiChangeTestChimeViewModel with Hilt's view model maps, both keyed
 * by the view model's class. BindsModule puts the view model into the map of instances. KeyModule
 * adds the same class key to the key set, which marks the class as a known Hilt view model.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WifiChangeTestChimeViewModel_HiltModules {
  private WifiChangeTestChimeViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WifiChangeTestChimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WifiChangeTestChimeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WifiChangeTestChimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}

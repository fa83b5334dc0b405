/*
 * Registers HardwareSetupOptInViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the map marked @HiltViewModelMap, keyed lazily by its
 * class. KeyModule adds the same class key with the value true to the key set, which marks the
 * class as a Hilt view model.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HardwareSetupOptInViewModel_HiltModules {
  private HardwareSetupOptInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HardwareSetupOptInViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HardwareSetupOptInViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HardwareSetupOptInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

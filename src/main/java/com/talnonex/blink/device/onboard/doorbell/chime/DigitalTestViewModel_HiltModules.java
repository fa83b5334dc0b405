/*
 * Registers DigitalTestViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the same lazy class key. BindsModule puts the instance into the ViewModel map, and KeyModule
 * adds a matching true entry to the key set.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalTestViewModel_HiltModules {
  private DigitalTestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalTestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

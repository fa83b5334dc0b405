/*
 * Registers the view model with Hilt's view model maps. BindsModule binds
 * DigitalChimeSoundRightViewModel as a ViewModel into a map keyed lazily by its class name.
 * KeyModule adds the same class key with the value true to the key set that Hilt checks to see
 * which view models it can create.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalChimeSoundRightViewModel_HiltModules {
  private DigitalChimeSoundRightViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalChimeSoundRightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalChimeSoundRightViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalChimeSoundRightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

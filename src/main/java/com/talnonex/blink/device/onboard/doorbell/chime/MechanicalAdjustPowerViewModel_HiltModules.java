/*
 * Registers MechanicalAdjustPowerViewModel with Hilt's view model map. BindsModule binds the class
 * into the ViewModel map under its class key. KeyModule adds the same class key, with the value
 * true, to the key set that Hilt uses to decide which view models it can create.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MechanicalAdjustPowerViewModel_HiltModules {
  private MechanicalAdjustPowerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MechanicalAdjustPowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MechanicalAdjustPowerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MechanicalAdjustPowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MechanicalTestViewModel with Hilt's view model maps under one LazyClassKey. KeyModule
 * adds the class to the key set marked HiltViewModelMap.KeySet, and BindsModule maps the same key
 * to the instance, bound as ViewModel. Both entries use the same key, so each needs the other.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MechanicalTestViewModel_HiltModules {
  private MechanicalTestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MechanicalTestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MechanicalTestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MechanicalTestViewModel vm);
  }
}

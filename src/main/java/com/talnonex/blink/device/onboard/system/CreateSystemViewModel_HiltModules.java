/*
 * Registers CreateSystemViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the view model map under its class key. KeyModule adds the
 * same class key to the key set, with the value true.
 */
package com.talnonex.blink.device.onboard.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateSystemViewModel_HiltModules {
  private CreateSystemViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateSystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateSystemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateSystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

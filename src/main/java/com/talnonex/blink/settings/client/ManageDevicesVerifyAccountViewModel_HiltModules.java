/*
 * Registers ManageDevicesVerifyAccountViewModel with Hilt's view model lookup through two Dagger
 * modules that share one lazy class key. BindsModule puts the view model into the HiltViewModelMap
 * of ViewModel bindings. KeyModule puts a true entry under the same key into the
 * HiltViewModelMap.KeySet map, marking the key as a known view model.
 */
package com.talnonex.blink.settings.client;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageDevicesVerifyAccountViewModel_HiltModules {
  private ManageDevicesVerifyAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageDevicesVerifyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageDevicesVerifyAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageDevicesVerifyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

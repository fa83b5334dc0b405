/*
 * Registers BackPlatePlaceDoorbellViewModel with Hilt's view model maps through two Dagger
 * modules. BindsModule puts the view model into the map of ViewModel bindings under its class key.
 * KeyModule adds the same key with the value true to the key set, which lists the class as one
 * Hilt can create.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BackPlatePlaceDoorbellViewModel_HiltModules {

  private BackPlatePlaceDoorbellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackPlatePlaceDoorbellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackPlatePlaceDoorbellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackPlatePlaceDoorbellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key is what registers the class.
      return true;
    }
  }
}

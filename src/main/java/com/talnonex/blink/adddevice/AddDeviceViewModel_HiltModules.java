/*
 * Registers AddDeviceViewModel with Hilt's view model map through two modules. KeyModule adds the
 * class to the key set with a true marker. BindsModule maps the same class key to the injected
 * AddDeviceViewModel, typed as ViewModel.
 */
package com.talnonex.blink.adddevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddDeviceViewModel_HiltModules {
  private AddDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static boolean provide() {
      // The value itself carries no meaning; the entry exists so that the class key appears in the
      // key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    @HiltViewModelMap
    @NonNull
    public abstract ViewModel binds(AddDeviceViewModel vm);
  }
}

/*
 * Makes AddingDeviceViewModel available through Hilt's view model map using two modules. KeyModule
 * puts a true marker into the key set under the class key. BindsModule binds the injected
 * AddingDeviceViewModel as a ViewModel under the same key.
 */
package com.talnonex.blink.adddevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddingDeviceViewModel_HiltModules {
  private AddingDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddingDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static boolean provide() {
      // Only the presence of the entry matters, not its value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddingDeviceViewModel.class)
    @HiltViewModelMap
    @NonNull
    public abstract ViewModel binds(AddingDeviceViewModel vm);
  }
}

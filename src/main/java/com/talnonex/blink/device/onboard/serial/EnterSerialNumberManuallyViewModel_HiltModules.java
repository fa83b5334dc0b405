/*
 * Registers EnterSerialNumberManuallyViewModel with Hilt's view model map through two Dagger
 * modules. KeyModule adds the class key to the key set. BindsModule maps the same key to the
 * constructor-built instance, exposed as ViewModel.
 */
package com.talnonex.blink.device.onboard.serial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterSerialNumberManuallyViewModel_HiltModules {
  private EnterSerialNumberManuallyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterSerialNumberManuallyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterSerialNumberManuallyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterSerialNumberManuallyViewModel vm);
  }
}

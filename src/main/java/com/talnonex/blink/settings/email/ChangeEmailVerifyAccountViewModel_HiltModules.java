/*
 * Registers ChangeEmailVerifyAccountViewModel with Hilt's view model map. BindsModule exposes the
 * instance as a ViewModel under its class key. KeyModule adds a marker under the same class key to
 * the key set, which tells the map that the type exists.
 */
package com.talnonex.blink.settings.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeEmailVerifyAccountViewModel_HiltModules {
  private ChangeEmailVerifyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeEmailVerifyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeEmailVerifyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeEmailVerifyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the key alone carries the information.
      return true;
    }
  }
}

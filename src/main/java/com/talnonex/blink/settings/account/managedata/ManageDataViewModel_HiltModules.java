/*
 * Registers ManageDataViewModel with Hilt's ViewModel lookup through two Dagger modules keyed by
 * the same lazy class key. BindsModule puts the ViewModel into the ViewModel map, and KeyModule
 * adds a true entry to the key set under that key.
 */
package com.talnonex.blink.settings.account.managedata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageDataViewModel_HiltModules {
  private ManageDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageDataViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageDataViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence, and the key carries the meaning.
      return true;
    }
  }
}

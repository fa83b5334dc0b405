/*
 * Registers ClipListPopupViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by its class. KeyModule puts the class into the key set with the value true, and BindsModule
 * maps the same key to the ClipListPopupViewModel binding exposed as a ViewModel.
 */
package com.talnonex.blink.apphome.ui.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClipListPopupViewModel_HiltModules {
  private ClipListPopupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClipListPopupViewModel.class)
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
    @LazyClassKey(ClipListPopupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClipListPopupViewModel vm);
  }
}

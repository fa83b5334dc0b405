/*
 * Registers ClipListViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one lazy class key. KeyModule puts the class into the key set with a constant true value.
 * BindsModule maps the same key to the injected view model, exposed as a ViewModel.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClipListViewModel_HiltModules {
  private ClipListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ClipListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ClipListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClipListViewModel is);
  }
}

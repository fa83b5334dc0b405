/*
 * Registers EditAccessNameViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model as a ViewModel entry in a map keyed lazily by its class, and
 * KeyModule adds a true flag under the same key to Hilt's key set, so both maps must use the same
 * class key.
 */
package com.talnonex.blink.settings.access;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditAccessNameViewModel_HiltModules {
  private EditAccessNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditAccessNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditAccessNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditAccessNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

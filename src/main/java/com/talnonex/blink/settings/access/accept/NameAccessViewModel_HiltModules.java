/*
 * Registers NameAccessViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the class into the ViewModel map keyed by class. KeyModule contributes the
 * same class key to a key set, with the constant value true.
 */
package com.talnonex.blink.settings.access.accept;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NameAccessViewModel_HiltModules {
  private NameAccessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NameAccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NameAccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NameAccessViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static boolean provide() {
      return true;
    }
  }
}

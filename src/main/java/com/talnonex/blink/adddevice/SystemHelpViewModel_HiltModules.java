/*
 * Registers SystemHelpViewModel with Hilt's view-model maps. BindsModule puts the view model into
 * the ViewModel binding map under its class key, and KeyModule adds the same class key to the
 * key-set map with the value true.
 */
package com.talnonex.blink.adddevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SystemHelpViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private SystemHelpViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SystemHelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemHelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SystemHelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

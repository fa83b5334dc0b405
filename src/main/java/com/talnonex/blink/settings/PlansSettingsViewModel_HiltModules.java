/*
 * Registers PlansSettingsViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map under its class key, and KeyModule adds
 * that same class key to the key set with the value true.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlansSettingsViewModel_HiltModules {
  private PlansSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlansSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlansSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks the class as present in the key set, so the value returned here is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlansSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers NoDevicesHomescreenViewModel in Hilt's ViewModel maps. BindsModule maps the class key
 * to the ViewModel binding. KeyModule adds the same key with the value true to the key set. Both
 * entries must therefore use the same LazyClassKey class.
 */
package com.talnonex.blink.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoDevicesHomescreenViewModel_HiltModules {
  private NoDevicesHomescreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoDevicesHomescreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoDevicesHomescreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoDevicesHomescreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

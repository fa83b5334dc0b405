/*
 * Registers ManageClientsViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same lazy class key. BindsModule adds the view model to the map of ViewModel bindings
 * marked HiltViewModelMap. KeyModule adds a true entry under the same key to the
 * HiltViewModelMap.KeySet map, so the key shows up among the known view models.
 */
package com.talnonex.blink.settings.client;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules {
  private ManageClientsFragment_ManageClientsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageClientsFragment.ManageClientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageClientsFragment.ManageClientsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageClientsFragment.ManageClientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ManageClientsViewModel with Hilt's view model map. BindsModule adds the view model
 * under its class key, and KeyModule adds that same class key to the key set. The outer class only
 * groups the two modules and cannot be instantiated.
 */
package com.talnonex.blink.manageclients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules {
  private ManageClientsFragment_ManageClientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageClientsFragment.ManageClientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageClientsFragment.ManageClientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageClientsFragment.ManageClientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value means nothing beyond marking that the key is present.
      return true;
    }
  }
}

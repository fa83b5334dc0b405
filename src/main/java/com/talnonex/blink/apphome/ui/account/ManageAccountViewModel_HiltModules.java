/*
 * Registers ManageAccountViewModel with Hilt's ViewModel support in two halves keyed by the same
 * class: one binds the instance into the ViewModel map, the other adds the class to the key set.
 */
package com.talnonex.blink.apphome.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Never instantiated; only the nested module classes are used.
 */
public final class ManageAccountViewModel_HiltModules {
  private ManageAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ManageAccountViewModel as a ViewModel entry in the map under its class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry exists only so the class key appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ManageAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ManagePlusPlanViewModel with Hilt's view-model lookup. BindsModule maps its class key
 * to the concrete instance as a ViewModel binding. KeyModule places that same class key in the key
 * set with the value true, marking the view model as available.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagePlusPlanViewModel_HiltModules {
  private ManagePlusPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagePlusPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePlusPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagePlusPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

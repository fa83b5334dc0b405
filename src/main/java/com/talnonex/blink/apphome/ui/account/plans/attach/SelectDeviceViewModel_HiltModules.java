/*
 * Registers SelectDeviceViewModel with Hilt's view-model lookup. BindsModule maps the class key to
 * the concrete view model as a ViewModel binding. KeyModule adds the same class key to the key set
 * with the value true, which declares the view model as known.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectDeviceViewModel_HiltModules {
  private SelectDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

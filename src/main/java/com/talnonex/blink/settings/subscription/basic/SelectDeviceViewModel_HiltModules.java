/*
 * Registers SelectDeviceViewModel with Hilt's view-model map. BindsModule maps the class key to
 * the view model as a ViewModel, and KeyModule adds the same class key to the key set with the
 * value true, so the class is listed as one Hilt can create.
 */
package com.talnonex.blink.settings.subscription.basic;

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

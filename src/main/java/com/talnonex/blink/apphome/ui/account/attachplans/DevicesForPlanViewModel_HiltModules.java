/*
 * Registers DevicesForPlanViewModel with Hilt's view model lookup in two paired parts. BindsModule
 * puts the view model into the ViewModel binding map, keyed by its class. KeyModule puts the same
 * class key, with the value true, into the key set. Both use the same LazyClassKey so that the two
 * entries match.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevicesForPlanViewModel_HiltModules {
  private DevicesForPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevicesForPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevicesForPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevicesForPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set is used. The value is a constant true.
      return true;
    }
  }
}

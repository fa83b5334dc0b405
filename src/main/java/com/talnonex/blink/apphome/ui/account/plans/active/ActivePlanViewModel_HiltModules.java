/*
 * Registers ActivePlanViewModel with Hilt's view-model map. BindsModule puts the instance into the
 * map under the class key, and KeyModule adds the same class key to the key set with the value
 * true.
 */
package com.talnonex.blink.apphome.ui.account.plans.active;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivePlanViewModel_HiltModules {
  private ActivePlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ActivePlanViewModel as ViewModel under its class key, so a lookup by that
     * class returns an instance built by Dagger.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActivePlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivePlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters for this entry; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ActivePlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

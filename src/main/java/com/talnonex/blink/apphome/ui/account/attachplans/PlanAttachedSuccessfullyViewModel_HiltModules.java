/*
 * Registers PlanAttachedSuccessfullyViewModel with Hilt's view model lookup in two paired parts.
 * BindsModule binds the view model into the ViewModel map under its class key. KeyModule adds the
 * same class key, with the value true, to the key set. The two entries must use the same
 * LazyClassKey to refer to the same view model.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanAttachedSuccessfullyViewModel_HiltModules {
  private PlanAttachedSuccessfullyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlanAttachedSuccessfullyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlanAttachedSuccessfullyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanAttachedSuccessfullyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the set is used, so the value is a constant true.
      return true;
    }
  }
}

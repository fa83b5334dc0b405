/*
 * Holds the two Dagger modules that register PlusPlanTrialViewModel with Hilt's view-model map,
 * each keyed lazily by the PlusPlanTrialViewModel class. BindsModule maps the key to the instance
 * and KeyModule adds the key to the key set.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlusPlanTrialViewModel_HiltModules {
  private PlusPlanTrialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the PlusPlanTrialViewModel class key to a ViewModel value taken from the existing
     * PlusPlanTrialViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlusPlanTrialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlusPlanTrialViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set. The constant true carries no information beyond
     * presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlusPlanTrialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

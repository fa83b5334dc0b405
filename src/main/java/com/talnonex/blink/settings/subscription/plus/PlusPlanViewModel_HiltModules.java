/*
 * Holds the two Dagger modules that register PlusPlanViewModel with Hilt's view-model map, both
 * keyed lazily by the PlusPlanViewModel class. BindsModule supplies the instance binding and
 * KeyModule records the key in the key set.
 */
package com.talnonex.blink.settings.subscription.plus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlusPlanViewModel_HiltModules {
  private PlusPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the PlusPlanViewModel class key to a ViewModel value taken from the PlusPlanViewModel
     * binding, with no extra object built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlusPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlusPlanViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key into the key set. The constant true only marks that the key is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlusPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

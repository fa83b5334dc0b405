/*
 * Registers AdditionalTrialViewModel in Hilt's view model maps. BindsModule adds the instance
 * binding keyed by the class, and KeyModule adds a true entry under the same key to the key set.
 */
package com.talnonex.blink.home.additionaltrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdditionalTrialViewModel_HiltModules {
  private AdditionalTrialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalTrialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalTrialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdditionalTrialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

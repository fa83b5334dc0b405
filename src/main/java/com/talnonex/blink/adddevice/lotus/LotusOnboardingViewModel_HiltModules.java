/*
 * Registers LotusOnboardingViewModel in Hilt's view-model maps through two Dagger modules.
 * BindsModule maps the view model's lazy class key to the instance bound as ViewModel. KeyModule
 * adds an entry under the same class key to the HiltViewModelMap.KeySet map.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LotusOnboardingViewModel_HiltModules {
  private LotusOnboardingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LotusOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LotusOnboardingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LotusOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry marks the class key in the key-set map.
      return true;
    }
  }
}

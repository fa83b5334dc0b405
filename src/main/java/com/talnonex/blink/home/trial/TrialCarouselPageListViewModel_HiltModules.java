/*
 * Two Dagger modules register TrialCarouselPageListViewModel with Hilt's view model map.
 * BindsModule maps the class key to the instance exposed as a ViewModel, and KeyModule adds the
 * same class key to a key set.
 */
package com.talnonex.blink.home.trial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrialCarouselPageListViewModel_HiltModules {
  private TrialCarouselPageListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrialCarouselPageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrialCarouselPageListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrialCarouselPageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present.
      return true;
    }
  }
}

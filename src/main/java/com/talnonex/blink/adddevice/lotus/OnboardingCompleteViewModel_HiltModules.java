/*
 * Registers the onboarding-complete view model in two Hilt maps under the same lazy class key. The
 * binds module maps that key to the view model itself, and the key module maps it to true in the
 * key set, so the view model is listed and can also be built.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingCompleteViewModel_HiltModules {
  private OnboardingCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the entry marks only that the key is present; the key itself tells the
      // view models apart.
      return true;
    }
  }
}

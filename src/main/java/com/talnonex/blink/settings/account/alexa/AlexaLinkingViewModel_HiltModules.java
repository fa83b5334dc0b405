/*
 * Registers AlexaLinkingViewModel with Hilt's view model map. BindsModule adds the instance
 * binding under the class key. KeyModule adds a true marker to the key set, so the class is known
 * as injectable.
 */
package com.talnonex.blink.settings.account.alexa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlexaLinkingViewModel_HiltModules {
  private AlexaLinkingViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlexaLinkingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlexaLinkingViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlexaLinkingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key carries the information.
      return true;
    }
  }
}

/*
 * Registers the consent view model with Hilt's view model support through two Dagger modules, both
 * keyed lazily by the view model's class.
 */
package com.talnonex.blink.settings.account.alexa.consent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlexaLinkingConsentViewModel_HiltModules {
  private AlexaLinkingConsentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map, so Hilt can create it by its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlexaLinkingConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlexaLinkingConsentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the true value only marks membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlexaLinkingConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

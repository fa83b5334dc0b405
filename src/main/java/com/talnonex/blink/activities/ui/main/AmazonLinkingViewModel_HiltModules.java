/*
 * Registers the view model with Hilt's view-model lookup through two Dagger modules. One binds the
 * instance into a map keyed by its class. The other adds the class to the key set that marks it as
 * injectable.
 */
package com.talnonex.blink.activities.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmazonLinkingViewModel_HiltModules {
  private AmazonLinkingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmazonLinkingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmazonLinkingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmazonLinkingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}

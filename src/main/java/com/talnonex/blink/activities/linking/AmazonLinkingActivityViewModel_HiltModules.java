/*
 * Registers AmazonLinkingActivityViewModel with Hilt's view model maps. BindsModule binds the
 * instance under its class key, and KeyModule puts the same key into the key set.
 */
package com.talnonex.blink.activities.linking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmazonLinkingActivityViewModel_HiltModules {
  private AmazonLinkingActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmazonLinkingActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmazonLinkingActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmazonLinkingActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker, because only the key's presence in the set is used.
      return true;
    }
  }
}

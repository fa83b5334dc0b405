/*
 * Registers AboutBlinkViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a ViewModel map keyed by its class. KeyModule puts the value true under the same class key,
 * into the key set. Both entries must use the same key for the view model to be found.
 */
package com.talnonex.blink.activities.hamburgermenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutBlinkViewModel_HiltModules {
  /**
   * The constructor is private because only the nested modules are used.
   */
  private AboutBlinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutBlinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutBlinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutBlinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}

/*
 * Registers LegalViewModel with Hilt's view-model lookup via two Dagger modules keyed by the same
 * lazy class key. BindsModule maps the class to its instance binding, and KeyModule adds it to the
 * key set.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only groups the nested modules.
   */
  private LegalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LegalNoticesViewModel with Hilt's view-model maps. BindsModule adds the view model to
 * the map of ViewModel bindings under its class key. KeyModule adds the same class key to a
 * separate key set with the value true, so the two maps share one key.
 */
package com.talnonex.blink.activities.hamburgermenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalNoticesViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private LegalNoticesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LegalNoticesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegalNoticesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LegalNoticesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

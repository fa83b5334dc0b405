/*
 * Registers PlansListViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance binding into the HiltViewModelMap, keyed by the view model's
 * class. KeyModule adds the same class key to the key set with a constant value.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansListViewModel_HiltModules {
  // Only the nested modules are used, so the outer class has a private constructor.
  private PlansListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlansListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlansListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The entry under this class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlansListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

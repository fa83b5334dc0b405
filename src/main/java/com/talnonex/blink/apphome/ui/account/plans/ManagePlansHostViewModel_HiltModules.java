/*
 * Registers ManagePlansHostViewModel with Hilt's view-model map. BindsModule binds the class as a
 * ViewModel under its class key, and KeyModule adds the same class key to the key set.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagePlansHostViewModel_HiltModules {
  private ManagePlansHostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagePlansHostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePlansHostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks the entry; what matters is that the class key is present in the
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ManagePlansHostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

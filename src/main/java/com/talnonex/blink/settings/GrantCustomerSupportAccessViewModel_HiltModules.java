/*
 * Registers GrantCustomerSupportAccessViewModel with Hilt's view-model lookup through two Dagger
 * modules that share one lazy class key. BindsModule supplies the instance binding and KeyModule
 * supplies the key-set entry, so both keys must name the same class.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrantCustomerSupportAccessViewModel_HiltModules {
  private GrantCustomerSupportAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrantCustomerSupportAccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GrantCustomerSupportAccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key matters for the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GrantCustomerSupportAccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers GrantCustomerSupportAccessViewModel with Hilt's view model map. BindsModule maps the
 * view model's class key to the instance, typed as ViewModel. KeyModule adds the same class key to
 * a separate key set, with the value true. Both modules use a lazy class key, so the two entries
 * line up under one key.
 */
package com.talnonex.blink.settings.privacy;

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

    @Provides
    @IntoMap
    @LazyClassKey(GrantCustomerSupportAccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

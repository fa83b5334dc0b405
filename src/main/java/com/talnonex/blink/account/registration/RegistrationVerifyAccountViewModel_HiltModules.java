/*
 * Registers RegistrationVerifyAccountViewModel with Hilt through two Dagger modules: KeyModule
 * marks the class as an injectable view model and BindsModule maps its class key to the view model
 * provider.
 */
package com.talnonex.blink.account.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationVerifyAccountViewModel_HiltModules {
  private RegistrationVerifyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the class key; the entry's presence, not its value, tells Hilt this
     * view model is available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RegistrationVerifyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry keyed lazily by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationVerifyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationVerifyAccountViewModel vm);
  }
}

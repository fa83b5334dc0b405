/*
 * Registers BasicPlanViewModel with Hilt's ViewModel maps. KeyModule marks the class in the key
 * set, and BindsModule maps the same class key to the injected instance.
 */
package com.talnonex.blink.settings.subscription.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BasicPlanViewModel_HiltModules {
  private BasicPlanViewModel_HiltModules() {
  }

  @SuppressWarnings("rawtypes")
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BasicPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is just a presence marker, so only the key matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected BasicPlanViewModel as a ViewModel under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BasicPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BasicPlanViewModel vm);
  }
}

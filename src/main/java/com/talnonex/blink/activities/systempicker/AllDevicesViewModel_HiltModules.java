/*
 * Registers AllDevicesViewModel in two Hilt view-model maps, each keyed lazily by the class.
 * BindsModule maps the key to the view model instance, and KeyModule adds the same key to the key
 * set.
 */
package com.talnonex.blink.activities.systempicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllDevicesViewModel_HiltModules {
  private AllDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so a lookup by that key
     * gives this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AllDevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * In the key set only the key matters, so the entry's value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AllDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

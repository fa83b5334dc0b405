/*
 * Registers SyncModuleFlowViewModel in Hilt's view model map. BindsModule maps its class key to
 * the instance, typed as ViewModel, and KeyModule adds the same class key with the value true to
 * the map's key set.
 */
package com.talnonex.blink.device.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncModuleFlowViewModel_HiltModules {
  private SyncModuleFlowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SyncModuleFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SyncModuleFlowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SyncModuleFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the entry stored under the class key matters, not the boolean.
      return true;
    }
  }
}

/*
 * Registers SyncModuleViewModel with Hilt's view model multibindings. Both modules use the same
 * lazy class key: one maps it to the view model instance, the other to a constant true.
 */
package com.talnonex.blink.device.sync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SyncModuleViewModel_HiltModules {
  private SyncModuleViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Lookups by this class key return the injected view model, typed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SyncModuleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SyncModuleViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Puts the same key into the key-set map, always with the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SyncModuleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

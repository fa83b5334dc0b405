/*
 * Registers ReorderCamerasViewModel with Hilt's view model map. BindsModule contributes the view
 * model under its class key, and KeyModule adds that same key to the key set with the value true.
 */
package com.talnonex.blink.device.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReorderCamerasViewModel_HiltModules {
  private ReorderCamerasViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReorderCamerasViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReorderCamerasViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a constant; the entry it adds is filed under the ReorderCamerasViewModel
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReorderCamerasViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

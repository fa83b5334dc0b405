/*
 * Holds two modules that register ChooseDeviceViewModel under the same lazy class key. BindsModule
 * puts the view model binding into Hilt's view-model map, and KeyModule adds that key to the
 * matching key set.
 */
package com.talnonex.blink.device.onboard.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseDeviceViewModel_HiltModules {
  private ChooseDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters for the key set entry; the returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Two Dagger modules keyed by the view model's class name through LazyClassKey. KeyModule adds an
 * entry to Hilt's view-model key set, and BindsModule binds the view model as a ViewModel into
 * Hilt's view-model map, so the view model can be looked up by its class.
 */
package com.talnonex.blink.home.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceListOptionsActionSheetViewModel_HiltModules {
  private DeviceListOptionsActionSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceListOptionsActionSheetViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static boolean provide() {
      // The value is a marker; the entry's key is what records the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceListOptionsActionSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListOptionsActionSheetViewModel vm);
  }
}

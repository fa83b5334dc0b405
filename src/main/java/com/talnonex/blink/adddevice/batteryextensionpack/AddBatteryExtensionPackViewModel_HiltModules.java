/*
 * Registers AddBatteryExtensionPackViewModel in Hilt's view-model maps under a lazy class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule adds the same key to
 * the key set with the value true. Both entries must use the identical key so the two maps line
 * up.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddBatteryExtensionPackViewModel_HiltModules {
  private AddBatteryExtensionPackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddBatteryExtensionPackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddBatteryExtensionPackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBatteryExtensionPackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

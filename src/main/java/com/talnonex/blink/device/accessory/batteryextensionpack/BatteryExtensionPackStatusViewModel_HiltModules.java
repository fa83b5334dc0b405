/*
 * Registers BatteryExtensionPackStatusViewModel with Hilt's view model map in two parts.
 * BindsModule binds the concrete class as a ViewModel under its class key, and KeyModule puts true
 * under the same key in a separate key set. Both use LazyClassKey, so each key is matched by the
 * class name string held in the LazyMapKey classes.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BatteryExtensionPackStatusViewModel_HiltModules {
  /**
   * Private with no other constructor, so this outer class only groups the two nested modules.
   */
  private BatteryExtensionPackStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryExtensionPackStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryExtensionPackStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BatteryExtensionPackStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returning true records the view model's key in the key set.
      return true;
    }
  }
}

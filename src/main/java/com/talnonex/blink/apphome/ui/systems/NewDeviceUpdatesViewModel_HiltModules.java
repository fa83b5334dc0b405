/*
 * Registers NewDeviceUpdatesViewModel with Hilt's view-model maps under its class key. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule adds the same key with the value
 * true to the key-set map.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewDeviceUpdatesViewModel_HiltModules {
  // The private constructor keeps this grouping class from being instantiated elsewhere.
  private NewDeviceUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewDeviceUpdatesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewDeviceUpdatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewDeviceUpdatesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Both modules use the same LazyClassKey, so their two map entries refer to the same view
      // model.
      return true;
    }
  }
}

/*
 * Registers SmartDetectionViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the view model into the HiltViewModelMap multibinding, keyed by its class. KeyModule adds a
 * true entry under the same class key to the map marked HiltViewModelMap.KeySet. Both private
 * constructors keep the holder classes from being instantiated.
 */
package com.talnonex.blink.device.setting.motion.smart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmartDetectionViewModel_HiltModules {
  private SmartDetectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartDetectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartDetectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmartDetectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key in this set matters.
      return true;
    }
  }
}

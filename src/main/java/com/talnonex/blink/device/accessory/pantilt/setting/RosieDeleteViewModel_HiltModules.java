/*
 * Registers RosieDeleteViewModel with Hilt's view model maps. KeyModule adds the class key to the
 * key set, and BindsModule maps the same key to the view model as a ViewModel. Both use a lazy
 * class key, which keys each entry by class name.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RosieDeleteViewModel_HiltModules {
  private RosieDeleteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieDeleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RosieDeleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieDeleteViewModel vm);
  }
}

/*
 * Makes RosieSettingsViewModel known to Hilt's view model maps. KeyModule contributes true under
 * the view model's class key to the key set, and BindsModule binds the view model as a ViewModel
 * under the same key. Both keys are lazy class keys, looked up by class name.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RosieSettingsViewModel_HiltModules {
  private RosieSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieSettingsViewModel.class)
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
    @LazyClassKey(RosieSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieSettingsViewModel vm);
  }
}

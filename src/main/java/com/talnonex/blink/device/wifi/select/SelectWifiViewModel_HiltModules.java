/*
 * Registers SelectWifiViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the view model's class. BindsModule, in ViewModelComponent, adds the view model to the map of
 * ViewModel bindings. KeyModule, in ActivityRetainedComponent, records the same class key in the
 * HiltViewModelMap key set with the value true.
 */
package com.talnonex.blink.device.wifi.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectWifiViewModel_HiltModules {
  private SelectWifiViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SelectWifiViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectWifiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectWifiViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = SelectWifiViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectWifiViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("LazyClassKey")
    public static boolean provide() {
      return true;
    }
  }
}

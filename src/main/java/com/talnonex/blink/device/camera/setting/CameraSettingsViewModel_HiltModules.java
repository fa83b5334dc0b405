/*
 * Registers CameraSettingsViewModel with Hilt's view-model lookup through two Dagger modules.
 */
package com.talnonex.blink.device.camera.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CameraSettingsViewModel_HiltModules {
  private CameraSettingsViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the HiltViewModelMap-qualified ViewModel map under its class key, so
   * a lookup by that class yields a CameraSettingsViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CameraSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraSettingsViewModel vm);
  }

  /**
   * Puts the same class key, with the value true, into the key set, which marks the class as one
   * that the lookup may serve.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CameraSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

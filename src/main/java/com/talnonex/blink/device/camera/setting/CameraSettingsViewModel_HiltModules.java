package com.talnonex.blink.device.camera.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraSettingsViewModel_HiltModules {
  private CameraSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide exactly. A mismatch leaves
     * this view model bound to a key the key set never names.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.device.camera.setting.CameraSettingsViewModel")
    public abstract ViewModel binds(CameraSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey on BindsModule.binds.
      return "com.talnonex.blink.device.camera.setting.CameraSettingsViewModel";
    }
  }
}

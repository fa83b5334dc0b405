package com.talnonex.blink.device.camera.setting.motion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MotionSettingsConfigViewModel_HiltModules {
  private MotionSettingsConfigViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the ViewModelComponent map under its fully qualified class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel")
    public abstract ViewModel binds(MotionSettingsConfigViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.device.camera.setting.motion.MotionSettingsConfigViewModel";
    }
  }
}

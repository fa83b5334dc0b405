/*
 * Registers MotionSettingsConfigViewModel with Hilt in two maps keyed by its class. BindsModule,
 * in ViewModelComponent, maps the key to the injected instance typed as ViewModel. KeyModule, in
 * SingletonComponent, maps the same key to true so the class is known as injectable. Both modules
 * only contribute bindings and cannot be instantiated.
 */
package com.talnonex.blink.device.camera.setting.motion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MotionSettingsConfigViewModel_HiltModules {
  private MotionSettingsConfigViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MotionSettingsConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MotionSettingsConfigViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MotionSettingsConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}

/*
 * Declares two Dagger modules that register MotionRecordingTypesViewModel with Hilt's ViewModel
 * lookup, each keyed lazily by the ViewModel class.
 */
package com.talnonex.blink.device.camera.setting.motion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MotionRecordingTypesViewModel_HiltModules {
  private MotionRecordingTypesViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes a true entry to the Hilt key set under this class key, marking the ViewModel
     * class as one Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MotionRecordingTypesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete ViewModel into Hilt's ViewModel map under the same class key, so a lookup
     * by that key yields it typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MotionRecordingTypesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MotionRecordingTypesViewModel vm);
  }
}

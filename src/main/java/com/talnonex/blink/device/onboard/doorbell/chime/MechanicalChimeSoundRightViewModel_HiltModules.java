/*
 * Registers MechanicalChimeSoundRightViewModel with Hilt's ViewModel maps through two Dagger
 * modules that share one class key. KeyModule puts the class into the key set. BindsModule maps
 * the same key to the ViewModel instance, typed as ViewModel. Both modules have private
 * constructors, because they only hold static or abstract bindings.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MechanicalChimeSoundRightViewModel_HiltModules {
  private MechanicalChimeSoundRightViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no data. Returning true only marks that this key is present in the
     * key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MechanicalChimeSoundRightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract binding. It exposes the injected ViewModel under the
     * ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MechanicalChimeSoundRightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MechanicalChimeSoundRightViewModel vm);
  }
}

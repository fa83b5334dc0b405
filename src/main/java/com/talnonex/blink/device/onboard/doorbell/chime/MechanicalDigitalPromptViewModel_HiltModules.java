/*
 * Registers MechanicalDigitalPromptViewModel in Hilt's view-model map through two Dagger modules
 * that share one lazy class key.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MechanicalDigitalPromptViewModel_HiltModules {
  private MechanicalDigitalPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the multibound ViewModel map, keyed by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MechanicalDigitalPromptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MechanicalDigitalPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set; the value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MechanicalDigitalPromptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

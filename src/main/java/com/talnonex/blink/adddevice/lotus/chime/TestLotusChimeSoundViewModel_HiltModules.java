/*
 * Registers TestLotusChimeSoundViewModel in Hilt's view-model maps through two Dagger modules.
 * BindsModule maps the class key to the view-model binding. KeyModule adds the same class key to
 * the key set with the value true.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestLotusChimeSoundViewModel_HiltModules {
  private TestLotusChimeSoundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestLotusChimeSoundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestLotusChimeSoundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestLotusChimeSoundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

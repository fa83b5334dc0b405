/*
 * Registers MiniAsChimeViewModel with Hilt's view model maps through two Dagger modules, both
 * keyed lazily by the view model class. BindsModule puts the view model into the map of ViewModel
 * bindings. KeyModule adds a true entry to the key set, marking the class as one Hilt can supply.
 * The outer class and both modules have private constructors.
 */
package com.talnonex.blink.device.camera.mini.chime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiniAsChimeViewModel_HiltModules {
  private MiniAsChimeViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MiniAsChimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MiniAsChimeViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniAsChimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

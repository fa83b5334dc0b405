/*
 * Registers MountDoorbellViewModel with Hilt's view-model lookup. BindsModule adds it to the
 * view-model map under a lazy class key, and KeyModule adds the same class key, with the value
 * true, to the key set. Neither class can be instantiated, because both carry only annotations and
 * abstract or static members.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MountDoorbellViewModel_HiltModules {
  private MountDoorbellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MountDoorbellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MountDoorbellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MountDoorbellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is constant; the map entry exists to hold the class key.
      return true;
    }
  }
}

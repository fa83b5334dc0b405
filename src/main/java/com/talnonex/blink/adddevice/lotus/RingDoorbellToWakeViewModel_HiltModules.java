/*
 * Registers RingDoorbellToWakeViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into Hilt's view-model map under a lazy class key. KeyModule adds an entry under the
 * same class key to the matching key set.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RingDoorbellToWakeViewModel_HiltModules {
  private RingDoorbellToWakeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RingDoorbellToWakeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RingDoorbellToWakeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RingDoorbellToWakeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry carries information; the value is the constant true.
      return true;
    }
  }
}

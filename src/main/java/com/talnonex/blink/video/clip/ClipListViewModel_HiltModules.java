/*
 * Registers ClipListViewModel with Hilt's view model map under a lazy class key. BindsModule maps
 * that key to the instance typed as ViewModel, while KeyModule adds the same key to a key set with
 * the value true, marking the class as injectable.
 */
package com.talnonex.blink.video.clip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClipListViewModel_HiltModules {
  private ClipListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClipListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClipListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClipListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

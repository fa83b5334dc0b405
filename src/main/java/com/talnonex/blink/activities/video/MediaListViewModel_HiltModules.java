/*
 * Registers MediaListViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance binding into the ViewModel map under the class key, and KeyModule adds the same key to
 * the key set with the value true.
 */
package com.talnonex.blink.activities.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaListViewModel_HiltModules {
  private MediaListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

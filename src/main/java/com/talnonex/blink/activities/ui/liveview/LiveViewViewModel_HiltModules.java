/*
 * Adds LiveViewViewModel to Hilt's view model registry. BindsModule places the instance in the
 * HiltViewModelMap under a lazy class key, and KeyModule records the same key in the key set.
 */
package com.talnonex.blink.activities.ui.liveview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveViewViewModel_HiltModules {
  private LiveViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a fixed true for this class key in the key set map.
      return true;
    }
  }
}

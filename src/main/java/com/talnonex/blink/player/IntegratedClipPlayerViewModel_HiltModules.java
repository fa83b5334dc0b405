/*
 * Registers IntegratedClipPlayerViewModel with Hilt's view model map in two parts. KeyModule adds
 * the class to the key set, and BindsModule maps the same class key to the instance as a
 * ViewModel.
 */
package com.talnonex.blink.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegratedClipPlayerViewModel_HiltModules {
  private IntegratedClipPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters for the key set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IntegratedClipPlayerViewModel.class)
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
     * Binds the concrete view model under the same lazy class key used by KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IntegratedClipPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntegratedClipPlayerViewModel viewModel);
  }
}

/*
 * Registers LiveViewSaveDialogViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule maps the class key to the view model itself, and KeyModule adds the same key to
 * Hilt's key set.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveViewSaveDialogViewModel_HiltModules {
  private LiveViewSaveDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveViewSaveDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveViewSaveDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveViewSaveDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; what counts is that the key is present in the set.
      return true;
    }
  }
}

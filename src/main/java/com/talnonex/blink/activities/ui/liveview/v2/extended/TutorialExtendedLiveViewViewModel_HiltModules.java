/*
 * Registers TutorialExtendedLiveViewViewModel with Hilt's view-model multibindings through two
 * Dagger modules. BindsModule adds the view model to the map of ViewModel bindings under its class
 * key. KeyModule adds the same class key, with the value true, to the key set that marks Hilt view
 * models.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorialExtendedLiveViewViewModel_HiltModules {
  private TutorialExtendedLiveViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorialExtendedLiveViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TutorialExtendedLiveViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorialExtendedLiveViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

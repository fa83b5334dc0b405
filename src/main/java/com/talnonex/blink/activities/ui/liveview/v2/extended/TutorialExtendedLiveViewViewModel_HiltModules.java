package com.talnonex.blink.activities.ui.liveview.v2.extended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules for TutorialExtendedLiveViewViewModel. The private constructor keeps
 * the holder from being instantiated.
 */
public final class TutorialExtendedLiveViewViewModel_HiltModules {
  private TutorialExtendedLiveViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map under its class-name key. The string must stay identical to
     * the one KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.ui.liveview.v2.extended.TutorialExtendedLiveViewViewModel")
    public abstract ViewModel binds(TutorialExtendedLiveViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.activities.ui.liveview.v2.extended.TutorialExtendedLiveViewViewModel";
    }
  }
}

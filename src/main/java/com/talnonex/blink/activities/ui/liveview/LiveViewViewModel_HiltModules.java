package com.talnonex.blink.activities.ui.liveview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewViewModel_HiltModules {
  private LiveViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match LiveViewViewModel's fully qualified name and the string KeyModule adds to
     * the key set. Change both together when the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.ui.liveview.LiveViewViewModel")
    public abstract ViewModel binds(LiveViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.activities.ui.liveview.LiveViewViewModel";
    }
  }
}

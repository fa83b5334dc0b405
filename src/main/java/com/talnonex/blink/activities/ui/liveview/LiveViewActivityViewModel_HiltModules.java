package com.talnonex.blink.activities.ui.liveview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewActivityViewModel_HiltModules {
  private LiveViewActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal LiveViewActivityViewModel's fully qualified class name, and KeyModule
     * must provide the same string. Update both if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel")
    public abstract ViewModel binds(LiveViewActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel";
    }
  }
}

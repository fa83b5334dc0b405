package com.talnonex.blink.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntegratedClipPlayerViewModel_HiltModules {
  private IntegratedClipPlayerViewModel_HiltModules() {
  }

  /**
   * Adds the view model's fully qualified class name to a set of strings.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.player.IntegratedClipPlayerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same name to the view model. The map key must match the string in KeyModule
     * exactly, or a lookup by that key finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.player.IntegratedClipPlayerViewModel")
    public abstract ViewModel binds(IntegratedClipPlayerViewModel viewModel);
  }
}

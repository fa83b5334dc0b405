package com.talnonex.blink.core.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlurDialogFragment_BlurViewModel_HiltModules {
  private BlurDialogFragment_BlurViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey below exactly, including the '$' nested-class
      // separator, so the key set and the view model map name the same entry.
      return "com.talnonex.blink.core.view.BlurDialogFragment$BlurViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is keyed by the same binary class name that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.core.view.BlurDialogFragment$BlurViewModel")
    public abstract ViewModel binds(BlurDialogFragment.BlurViewModel vm);
  }
}

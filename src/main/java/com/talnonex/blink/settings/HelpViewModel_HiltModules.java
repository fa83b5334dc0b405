package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// @formatter:off
public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on BindsModule below, or the key set and the
      // ViewModel map will not match.
      return "com.talnonex.blink.settings.HelpViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.settings.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel viewModel);
  }
}
// @formatter:on

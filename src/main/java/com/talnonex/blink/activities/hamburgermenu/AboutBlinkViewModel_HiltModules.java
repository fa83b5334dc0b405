package com.talnonex.blink.activities.hamburgermenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutBlinkViewModel_HiltModules {
  private AboutBlinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one returned by KeyModule.provide(). One registers the view
     * model binding and the other names the same key.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel")
    public abstract ViewModel binds(AboutBlinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel";
    }
  }
}

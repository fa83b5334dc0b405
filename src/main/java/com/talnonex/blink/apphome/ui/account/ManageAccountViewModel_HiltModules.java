package com.talnonex.blink.apphome.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ManageAccountViewModel twice: in a map under its class name, and by that same name in
 * a set.
 */
public final class ManageAccountViewModel_HiltModules {
  private ManageAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.account.ManageAccountViewModel")
    public abstract ViewModel binds(ManageAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.account.ManageAccountViewModel";
    }
  }
}

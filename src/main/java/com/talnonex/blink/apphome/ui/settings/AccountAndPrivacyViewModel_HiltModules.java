package com.talnonex.blink.apphome.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Puts AccountAndPrivacyViewModel into a map keyed by its class name and adds that name to a set.
 */
public final class AccountAndPrivacyViewModel_HiltModules {
  private AccountAndPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.settings.AccountAndPrivacyViewModel")
    public abstract ViewModel binds(AccountAndPrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.settings.AccountAndPrivacyViewModel";
    }
  }
}

package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttachPlansViewModel_HiltModules {
  private AttachPlansViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides, because the view model is looked up by
     * this class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansViewModel")
    public abstract ViewModel binds(AttachPlansViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above exactly. Moving or renaming the view model class
      // means updating both.
      return "com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansViewModel";
    }
  }
}

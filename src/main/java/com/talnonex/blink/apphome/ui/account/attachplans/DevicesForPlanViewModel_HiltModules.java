package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the devices view model in Hilt's view model map, keyed by its fully qualified class
 * name.
 */
public final class DevicesForPlanViewModel_HiltModules {
  private DevicesForPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule provides, or the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel")
    public abstract ViewModel binds(DevicesForPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel";
    }
  }
}

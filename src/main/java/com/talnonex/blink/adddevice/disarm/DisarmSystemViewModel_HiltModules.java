package com.talnonex.blink.adddevice.disarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DisarmSystemViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, so it is never instantiated.
   */
  private DisarmSystemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this ViewModel to a map keyed by string. The key must stay identical to the string
     * KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel")
    public abstract ViewModel binds(DisarmSystemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel";
    }
  }
}

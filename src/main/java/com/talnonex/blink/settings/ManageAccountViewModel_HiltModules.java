package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ManageAccountViewModel for view model lookup: one binding goes into a string-keyed map
 * and one key goes into a set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageAccountViewModel_HiltModules {
  private ManageAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name. It must match the string returned by
     * KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.settings.ManageAccountViewModel")
    public abstract ViewModel binds(ManageAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on the binding above.
      return "com.talnonex.blink.settings.ManageAccountViewModel";
    }
  }
}

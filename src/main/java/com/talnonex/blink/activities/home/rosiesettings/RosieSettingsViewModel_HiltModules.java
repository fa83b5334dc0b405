/*
 * Registers RosieSettingsViewModel with Hilt's view model support through two modules. BindsModule
 * puts the view model into the map of ViewModel bindings, keyed by its class. KeyModule adds the
 * same class key, with value true, to the key set that marks a class as a Hilt view model.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieSettingsViewModel_HiltModules {
  // The class only holds the nested modules and has no instances.
  private RosieSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RosieSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; what matters is the class key of the map entry.
      return true;
    }
  }
}

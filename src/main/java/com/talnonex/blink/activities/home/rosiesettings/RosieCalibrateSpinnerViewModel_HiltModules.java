/*
 * Registers RosieCalibrateSpinnerViewModel with Hilt's view model maps through two Dagger modules
 * keyed by the same class. KeyModule adds the class to the key set. BindsModule maps that same key
 * to the concrete view model, exposed as a ViewModel. The two lazy class keys must name the same
 * class for the entries to line up.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class should only be referenced by generated code!
 * This class provides dependencies across the Hilt component hierarchy.
 */
public final class RosieCalibrateSpinnerViewModel_HiltModules {
  private RosieCalibrateSpinnerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieCalibrateSpinnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks membership; the class key on the map entry carries the
      // information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RosieCalibrateSpinnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieCalibrateSpinnerViewModel viewModel);
  }
}

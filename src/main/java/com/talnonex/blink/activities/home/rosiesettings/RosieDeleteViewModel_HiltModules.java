/*
 * Registers RosieDeleteViewModel with Hilt through two Dagger modules that share the same lazy
 * class key. KeyModule places the key in the view model key set. BindsModule maps the same key to
 * the view model, bound as a ViewModel. Both keys must name the same class for the two entries to
 * line up.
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
public final class RosieDeleteViewModel_HiltModules {
  private RosieDeleteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RosieDeleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks that the class is in the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RosieDeleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RosieDeleteViewModel viewModel);
  }
}

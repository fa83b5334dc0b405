/*
 * Registers CameraTileMoreActionSheetViewModel with Hilt's view model maps through two Dagger
 * modules that share one lazy class key. BindsModule maps that class to the view model itself, and
 * KeyModule adds a matching entry to the key set.
 */
package com.talnonex.blink.home.system;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CameraTileMoreActionSheetViewModel_HiltModules {
  private CameraTileMoreActionSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CameraTileMoreActionSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraTileMoreActionSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is a constant; the class key is the part of this entry that varies per view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CameraTileMoreActionSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MigrateToLFRViewModel with Hilt's view model maps. BindsModule binds the view model
 * into the ViewModel map under a lazy class key. KeyModule adds true under that same key to the
 * key set that marks the class as a Hilt view model. The two keys must name the same class for the
 * entries to line up.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MigrateToLFRViewModel_HiltModules {
  private MigrateToLFRViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MigrateToLFRViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MigrateToLFRViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MigrateToLFRViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters; the true value carries no further meaning.
      return true;
    }
  }
}

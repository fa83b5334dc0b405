/*
 * Registers SharedMigrateToLFRViewModel for Hilt's view model lookup. BindsModule maps the class
 * key to the injected instance, and KeyModule maps the same class key to true in the key set.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedMigrateToLFRViewModel_HiltModules {
  private SharedMigrateToLFRViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedMigrateToLFRViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SharedMigrateToLFRViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedMigrateToLFRViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key of this entry is what lists the class; the constant true carries nothing else.
      return true;
    }
  }
}

/*
 * Registers ContactPreferencesViewModel with Hilt's view-model lookup through two Dagger modules
 * that share one lazy class key. BindsModule adds the instance binding, and KeyModule adds the
 * key-set entry.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactPreferencesViewModel_HiltModules {
  private ContactPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map as a plain ViewModel, so no provider method is
     * needed for it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactPreferencesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AttachPlansViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the view model into a map keyed by its class and marked HiltViewModelMap.
 * KeyModule adds an entry under the same class key to the set marked HiltViewModelMap.KeySet, so
 * the class is listed among the keys for that lookup.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AttachPlansViewModel_HiltModules {
  private AttachPlansViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AttachPlansViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AttachPlansViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AttachPlansViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry is placed under the AttachPlansViewModel class key.
      return true;
    }
  }
}

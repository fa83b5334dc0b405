/*
 * Registers AttachPlanSuccessViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the map under its class key as a plain ViewModel, and
 * KeyModule adds the same class key to the key set with the value true.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AttachPlanSuccessViewModel_HiltModules {
  private AttachPlanSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AttachPlanSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AttachPlanSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AttachPlanSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

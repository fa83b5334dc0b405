/*
 * Registers AttachPlanSuccessViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule maps the view model's class key to the instance Dagger builds, and KeyModule adds
 * that same class key with the value true to a key set, so the view model is listed as available
 * without being built.
 */
package com.talnonex.blink.settings.subscription.basic;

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
  public abstract static class BindsModule {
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

    /**
     * Only the presence of the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AttachPlanSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers BlurDialog.BlurViewModel with Hilt's view-model map through two modules. BindsModule
 * maps the class key to the view model instance, and KeyModule adds the same key to the key set
 * with the value true.
 */
package com.talnonex.blink.core.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlurDialog_BlurViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private BlurDialog_BlurViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BlurDialog.BlurViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BlurDialog.BlurViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BlurDialog.BlurViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

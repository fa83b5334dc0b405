/*
 * Declares two Dagger modules keyed by BlurDialogFragment.BlurViewModel.class for Hilt's view
 * model maps. KeyModule adds the class to the key set. BindsModule maps the same key to the view
 * model, typed as ViewModel. The two keys must match for a lookup to find the binding.
 */
package com.talnonex.blink.core.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlurDialogFragment_BlurViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the nested modules only.
   */
  private BlurDialogFragment_BlurViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlurDialogFragment.BlurViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters. The value put in the map is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlurDialogFragment.BlurViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BlurDialogFragment.BlurViewModel vm);
  }
}

/*
 * Registers HelpViewModel with Hilt's view-model map through two Dagger modules. KeyModule adds
 * the class key to the key set, and BindsModule maps the same key to the HelpViewModel instance
 * typed as a ViewModel.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// @formatter:off
public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The constant true is only a marker, so the entry's presence under this class key is what
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Both modules must use the same class key so the key set and the binding map line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel viewModel);
  }
}
// @formatter:on

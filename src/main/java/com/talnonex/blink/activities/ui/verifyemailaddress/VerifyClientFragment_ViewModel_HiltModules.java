/*
 * Registers VerifyClientFragment.ViewModel with Hilt's ViewModel maps under a lazy class key.
 * KeyModule adds the key to Hilt's ViewModel key set with the value true. BindsModule maps the
 * same key to the ViewModel instance Dagger builds, so both annotations name the same class.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyClientFragment_ViewModel_HiltModules {
  private VerifyClientFragment_ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyClientFragment.ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyClientFragment.ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyClientFragment.ViewModel viewModel);
  }
}

/*
 * Registers VerifyPinViewModel with Hilt's view-model map under its class key. BindsModule maps
 * that key to the view model binding, and KeyModule adds the same key to Hilt's key set.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPinViewModel_HiltModules {
  private VerifyPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyPinViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }
}

/*
 * Registers ConfirmTransformerCompatibilityViewModel with Hilt's view-model multibindings.
 * BindsModule maps the class key to the view-model instance. KeyModule adds the same class key to
 * a key set with the value true, which marks the class as a known view model.
 */
package com.talnonex.blink.adddevice.lotus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmTransformerCompatibilityViewModel_HiltModules {
  private ConfirmTransformerCompatibilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmTransformerCompatibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmTransformerCompatibilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmTransformerCompatibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is constant; only the key being present in the set is meaningful.
      return true;
    }
  }
}

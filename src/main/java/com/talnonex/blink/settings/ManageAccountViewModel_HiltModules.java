/*
 * Registers ManageAccountViewModel with the Hilt view-model map. BindsModule puts the injected
 * instance into the map under its class key. KeyModule adds the same class key, with a true
 * marker, to a separate key set.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageAccountViewModel_HiltModules {
  // The private constructor keeps this class a container for the two nested modules only.
  private ManageAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what this entry contributes is the class key it is stored under.
      return true;
    }
  }
}

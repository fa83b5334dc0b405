/*
 * Holds two Dagger modules that register AddDoorbellViewModel in Hilt's view-model maps, keyed
 * lazily by its class. BindsModule maps that key to the instance, exposed as a ViewModel.
 * KeyModule adds the same key to the key set.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDoorbellViewModel_HiltModules {
  private AddDoorbellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds AddDoorbellViewModel under the ViewModel type, so a lookup by its class key returns
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddDoorbellViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDoorbellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDoorbellViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key being present in the map matters.
      return true;
    }
  }
}

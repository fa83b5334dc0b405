/*
 * Registers EnterPhoneNumberViewModel with Hilt's ViewModel support through two Dagger modules
 * that use the same lazy class key: one binds the view model into the map of ViewModel instances,
 * the other adds a true entry to the key set.
 */
package com.talnonex.blink.phonenumber.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link EnterPhoneNumberViewModel} in the class-keyed ViewModel maps.
 */
public final class EnterPhoneNumberViewModel_HiltModules {
  private EnterPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterPhoneNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterPhoneNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterPhoneNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

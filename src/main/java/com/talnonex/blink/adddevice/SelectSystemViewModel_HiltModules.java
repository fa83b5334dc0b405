/*
 * Registers SelectSystemViewModel with Hilt's view model map through two Dagger modules. One binds
 * the class key to the view model itself, and the other adds the same key to the key set with a
 * true value.
 */
package com.talnonex.blink.adddevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register SelectSystemViewModel in the ViewModel map.
 */
public final class SelectSystemViewModel_HiltModules {
  private SelectSystemViewModel_HiltModules() {}

  /**
   * Binds SelectSystemViewModel under its lazy class key, so the map entry is found by class name
   * without loading the class up front.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SelectSystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectSystemViewModel vm);
  }

  /**
   * Marks the key as present in the key set; the boolean is a fixed true, and only the key's
   * presence carries meaning.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SelectSystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds the two Dagger modules that register DisarmSystemViewModel with Hilt's view model maps
 * under the same lazy class key. BindsModule maps that key to the view model itself. KeyModule
 * puts the key into the key set.
 */
package com.talnonex.blink.adddevice.disarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DisarmSystemViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the nested modules and is never
   * created.
   */
  private DisarmSystemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DisarmSystemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DisarmSystemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DisarmSystemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

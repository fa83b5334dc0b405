/*
 * Registers EventResponseInfoViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the view model into the ViewModel binding map under a lazy class key. KeyModule
 * adds true under the same key to the key set Hilt checks to recognise the class.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventResponseInfoViewModel_HiltModules {
  private EventResponseInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventResponseInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventResponseInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventResponseInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks membership in the key set; the key carries the meaning.
      return true;
    }
  }
}

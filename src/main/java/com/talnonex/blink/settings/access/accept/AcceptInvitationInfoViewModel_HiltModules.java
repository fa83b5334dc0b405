/*
 * Registers AcceptInvitationInfoViewModel with Hilt's view model lookup through two Dagger modules
 * that share one lazy class key. BindsModule places the view model into the map of ViewModel
 * bindings under that class key. KeyModule places a flag under the same key into the key-set map,
 * so the two entries line up when a view model is requested by class.
 */
package com.talnonex.blink.settings.access.accept;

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
    "KotlinInternalInJava"
})
public final class AcceptInvitationInfoViewModel_HiltModules {
  private AcceptInvitationInfoViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel, so the map entry returns whatever instance
    // Dagger builds for AcceptInvitationInfoViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(AcceptInvitationInfoViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public abstract ViewModel binds(AcceptInvitationInfoViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AcceptInvitationInfoViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static boolean provide() {
      // A constant value, so this entry adds only the class key and no varying data.
      return true;
    }
  }
}

package com.talnonex.blink.activities.ui.liveview.elvdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtendedLiveViewUnavailableViewModel_HiltModules {
  private ExtendedLiveViewUnavailableViewModel_HiltModules() {
  }

  /**
   * The map key and the KeyModule string must be the same fully qualified name. Hilt pairs the
   * bound view model with its key through that exact string.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel")
    public abstract ViewModel binds(ExtendedLiveViewUnavailableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adding the name to this set marks the view model as one Hilt is allowed to create.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel";
    }
  }
}

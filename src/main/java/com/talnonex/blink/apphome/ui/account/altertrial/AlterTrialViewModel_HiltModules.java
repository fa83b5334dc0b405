/*
 * Registers AlterTrialViewModel with Hilt's view model support through two nested modules. One
 * binds the constructed instance into a map keyed by its class inside the view model component.
 * The other adds the same class key, with the value true, to a key set in the activity-retained
 * component.
 */
package com.talnonex.blink.apphome.ui.account.altertrial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AlterTrialViewModel.class)
public final class AlterTrialViewModel_HiltModules {
  /**
   * The private constructor means the class is only used through its nested modules.
   */
  private AlterTrialViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AlterTrialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlterTrialViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AlterTrialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

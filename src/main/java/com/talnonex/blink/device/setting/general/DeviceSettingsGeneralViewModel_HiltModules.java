/*
 * Registers the ViewModel with Hilt in two parts. BindsModule puts it into the ViewModel map,
 * keyed by its class, in the ViewModel component. KeyModule adds the same class to the key set in
 * the activity-retained component, marking it as a ViewModel that Hilt can create.
 */
package com.talnonex.blink.device.setting.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsGeneralViewModel_HiltModules {
  private DeviceSettingsGeneralViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSettingsGeneralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingsGeneralViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSettingsGeneralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is the constant true.
      return true;
    }
  }
}

package com.talnonex.blink.device.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for {@link DeviceOnboardingViewModel}.
 */
public final class DeviceOnboardingViewModel_HiltModules {
  /**
   * Private: this type only groups the two modules and is never instantiated.
   */
  private DeviceOnboardingViewModel_HiltModules() {
  }

  /**
   * A module that binds the {@link DeviceOnboardingViewModel} into the {@link ViewModel} map, keyed by its class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keys the entry by the class name rather than a loaded Class object, so the view model class
     * is not loaded until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceOnboardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceOnboardingViewModel viewModel);
  }

  /**
   * A module that provides a lazy key to the viewmodel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceOnboardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. What matters is that an entry exists under this class key.
      return true;
    }
  }
}

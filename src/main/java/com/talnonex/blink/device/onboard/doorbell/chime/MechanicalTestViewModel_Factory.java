/*
 * Creates MechanicalTestViewModel instances for Dagger. create only stores providers for a
 * ChimeConfigRepository and a SavedStateHandle. Each get asks both providers for a value and
 * passes the results to newInstance, which calls the view model constructor. Nothing is resolved
 * until get runs.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MechanicalTestViewModel_Factory implements Factory<MechanicalTestViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MechanicalTestViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MechanicalTestViewModel get() {
    // Every call builds a new view model and asks the providers again, so whether the repository
    // is shared depends on the providers' scope.
    return newInstance(chimeConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MechanicalTestViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MechanicalTestViewModel_Factory(chimeConfigRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets code build the view model directly from concrete dependencies, without going through
   * providers.
   */
  public static MechanicalTestViewModel newInstance(ChimeConfigRepository chimeConfigRepository,
      SavedStateHandle savedStateHandle) {
    return new MechanicalTestViewModel(chimeConfigRepository, savedStateHandle);
  }
}

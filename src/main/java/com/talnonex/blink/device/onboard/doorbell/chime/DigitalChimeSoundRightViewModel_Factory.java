/*
 * Builds DigitalChimeSoundRightViewModel instances for Dagger. create stores a provider for a
 * ChimeConfigRepository and one for a SavedStateHandle. On every get() call, the factory asks each
 * provider for its current value and passes both values to newInstance, which calls the view model
 * constructor directly. The factory caches nothing, so each get() returns a new view model.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DigitalChimeSoundRightViewModel_Factory implements Factory<DigitalChimeSoundRightViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private so that instances come only from create.
  private DigitalChimeSoundRightViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DigitalChimeSoundRightViewModel get() {
    return newInstance(chimeConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DigitalChimeSoundRightViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DigitalChimeSoundRightViewModel_Factory(chimeConfigRepositoryProvider, savedStateHandleProvider);
  }

  public static DigitalChimeSoundRightViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, SavedStateHandle savedStateHandle) {
    // A static path that skips the providers, for callers that already hold both dependencies.
    return new DigitalChimeSoundRightViewModel(chimeConfigRepository, savedStateHandle);
  }
}

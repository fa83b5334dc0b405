/*
 * Supplies DigitalTestViewModel instances for Dagger, building each one from a
 * ChimeConfigRepository and a SavedStateHandle. create wraps the two providers once. Each get call
 * then asks each provider for a current value and passes both, repository first, to newInstance,
 * which calls the constructor directly.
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
    "KotlinInternalInJava"
})
public final class DigitalTestViewModel_Factory implements Factory<DigitalTestViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DigitalTestViewModel_Factory(Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DigitalTestViewModel get() {
    // Both providers are queried on every call, and the constructor runs each time, so each get
    // returns a new view model.
    return newInstance(chimeConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DigitalTestViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DigitalTestViewModel_Factory(chimeConfigRepositoryProvider, savedStateHandleProvider);
  }

  public static DigitalTestViewModel newInstance(ChimeConfigRepository chimeConfigRepository,
      SavedStateHandle savedStateHandle) {
    return new DigitalTestViewModel(chimeConfigRepository, savedStateHandle);
  }
}

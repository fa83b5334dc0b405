/*
 * Builds DigitalAdjustLengthViewModel instances for the injector. create stores one provider for
 * the ChimeConfigRepository and one for the SavedStateHandle. Each get() asks both providers for a
 * value and passes them, repository first, to the view model's constructor. newInstance wraps that
 * constructor call, so it can be used when the two values are already at hand.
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
public final class DigitalAdjustLengthViewModel_Factory implements Factory<DigitalAdjustLengthViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DigitalAdjustLengthViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DigitalAdjustLengthViewModel get() {
    // Nothing is cached: every call builds a new view model from freshly requested dependencies.
    return newInstance(chimeConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DigitalAdjustLengthViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DigitalAdjustLengthViewModel_Factory(chimeConfigRepositoryProvider, savedStateHandleProvider);
  }

  public static DigitalAdjustLengthViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, SavedStateHandle savedStateHandle) {
    return new DigitalAdjustLengthViewModel(chimeConfigRepository, savedStateHandle);
  }
}

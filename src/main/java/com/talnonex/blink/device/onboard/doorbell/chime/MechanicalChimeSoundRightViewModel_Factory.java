/*
 * Creates MechanicalChimeSoundRightViewModel for Dagger. It keeps a Provider for each of the three
 * constructor dependencies and only asks them for values when get runs. create is the way to
 * obtain a factory, since the constructor is private. newInstance takes ready-made dependencies
 * and calls the ViewModel constructor directly, and get goes through it too. Each get call asks
 * every provider afresh and builds a new ViewModel.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MechanicalChimeSoundRightViewModel_Factory implements Factory<MechanicalChimeSoundRightViewModel> {
  /**
   * The providers are stored unresolved. No dependency is created until get runs.
   */
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MechanicalChimeSoundRightViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.powerAnalysisUseCaseProvider = powerAnalysisUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MechanicalChimeSoundRightViewModel get() {
    // Values are fetched in constructor-parameter order: repository, use case, then saved state
    // handle.
    return newInstance(chimeConfigRepositoryProvider.get(), powerAnalysisUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MechanicalChimeSoundRightViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MechanicalChimeSoundRightViewModel_Factory(chimeConfigRepositoryProvider, powerAnalysisUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so the caller must pass all three dependencies already built.
   */
  public static MechanicalChimeSoundRightViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, PowerAnalysisUseCase powerAnalysisUseCase,
      SavedStateHandle savedStateHandle) {
    return new MechanicalChimeSoundRightViewModel(chimeConfigRepository, powerAnalysisUseCase, savedStateHandle);
  }
}

/*
 * Creates MechanicalAdjustPowerViewModel for Dagger from three providers: a chime config
 * repository, a power analysis use case and a SavedStateHandle. create stores the providers. Each
 * get call then pulls one value from each provider and hands all three to newInstance, which calls
 * the view model constructor directly.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MechanicalAdjustPowerViewModel_Factory implements Factory<MechanicalAdjustPowerViewModel> {
  // Kept as a provider instead of a resolved value, so nothing is obtained until get runs.
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MechanicalAdjustPowerViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.powerAnalysisUseCaseProvider = powerAnalysisUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MechanicalAdjustPowerViewModel get() {
    // Every call queries each provider, in constructor-parameter order. Whether two view models
    // share one repository depends on how that provider is scoped.
    return newInstance(chimeConfigRepositoryProvider.get(), powerAnalysisUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MechanicalAdjustPowerViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<PowerAnalysisUseCase> powerAnalysisUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MechanicalAdjustPowerViewModel_Factory(chimeConfigRepositoryProvider, powerAnalysisUseCaseProvider, savedStateHandleProvider);
  }

  // Static, so code that already holds the three instances can build the view model without
  // wrapping them in providers.
  public static MechanicalAdjustPowerViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, PowerAnalysisUseCase powerAnalysisUseCase,
      SavedStateHandle savedStateHandle) {
    return new MechanicalAdjustPowerViewModel(chimeConfigRepository, powerAnalysisUseCase, savedStateHandle);
  }
}

/*
 * Creates PowerAnalysisUseCase instances for Dagger. create only stores providers for a
 * ChimeConfigRepository and a LotusOnboardingRepository. Each get asks both providers for a value
 * and passes them to newInstance, which calls the use case constructor. Dependencies are resolved
 * again on every get, never when the factory is created.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import com.talnonex.blink.adddevice.lotus.LotusOnboardingRepository;
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PowerAnalysisUseCase_Factory implements Factory<PowerAnalysisUseCase> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider;

  private PowerAnalysisUseCase_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.lotusOnboardingRepositoryProvider = lotusOnboardingRepositoryProvider;
  }

  @Override
  public PowerAnalysisUseCase get() {
    // The chime repository is resolved first and the onboarding repository second, matching the
    // constructor's parameter order that newInstance passes on.
    return newInstance(chimeConfigRepositoryProvider.get(), lotusOnboardingRepositoryProvider.get());
  }

  public static PowerAnalysisUseCase_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider) {
    return new PowerAnalysisUseCase_Factory(chimeConfigRepositoryProvider, lotusOnboardingRepositoryProvider);
  }

  /**
   * Lets code build the use case directly from concrete repositories, without going through the
   * providers.
   */
  public static PowerAnalysisUseCase newInstance(ChimeConfigRepository chimeConfigRepository,
      LotusOnboardingRepository lotusOnboardingRepository) {
    return new PowerAnalysisUseCase(chimeConfigRepository, lotusOnboardingRepository);
  }
}

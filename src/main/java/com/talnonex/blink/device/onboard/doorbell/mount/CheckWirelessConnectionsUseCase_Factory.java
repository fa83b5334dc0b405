/*
 * Builds CheckWirelessConnectionsUseCase for Dagger from an OnboardingRepository provider. create
 * wraps the provider, and newInstance calls the constructor directly, so injected and manual
 * construction share one step.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import com.talnonex.blink.device.onboard.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWirelessConnectionsUseCase_Factory implements Factory<CheckWirelessConnectionsUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private CheckWirelessConnectionsUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public CheckWirelessConnectionsUseCase get() {
    // Queries the provider on every call, so each get constructs a new use case around whatever
    // repository the provider returns.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static CheckWirelessConnectionsUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new CheckWirelessConnectionsUseCase_Factory(onboardingRepositoryProvider);
  }

  public static CheckWirelessConnectionsUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new CheckWirelessConnectionsUseCase(onboardingRepository);
  }
}

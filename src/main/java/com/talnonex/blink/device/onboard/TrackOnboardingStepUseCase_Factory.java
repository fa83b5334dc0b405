/*
 * Creates TrackOnboardingStepUseCase objects for injection from a single subscription repository
 * provider. get() resolves that provider and calls newInstance, building a new use case on every
 * call since nothing is cached.
 */
package com.talnonex.blink.device.onboard;

import com.talnonex.blink.common.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackOnboardingStepUseCase_Factory implements Factory<TrackOnboardingStepUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private TrackOnboardingStepUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public TrackOnboardingStepUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static TrackOnboardingStepUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new TrackOnboardingStepUseCase_Factory(subscriptionRepositoryProvider);
  }

  // Constructs the use case directly from a repository the caller already holds, bypassing the
  // provider.
  public static TrackOnboardingStepUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new TrackOnboardingStepUseCase(subscriptionRepository);
  }
}

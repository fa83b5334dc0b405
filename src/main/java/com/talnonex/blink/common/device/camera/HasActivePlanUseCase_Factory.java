/*
 * Produces HasActivePlanUseCase objects for Dagger; their only dependency is a subscription
 * repository taken from one provider.
 */
package com.talnonex.blink.common.device.camera;

import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasActivePlanUseCase_Factory implements Factory<HasActivePlanUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public HasActivePlanUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public HasActivePlanUseCase get() {
    // The repository is fetched from its provider on every call, and a new use case object wraps
    // it each time.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static HasActivePlanUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new HasActivePlanUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static HasActivePlanUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    // Usable directly when a repository is already at hand, without going through the provider.
    return new HasActivePlanUseCase(subscriptionRepository);
  }
}

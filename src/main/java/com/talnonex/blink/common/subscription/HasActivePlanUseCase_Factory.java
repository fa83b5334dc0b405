/*
 * Supplies HasActivePlanUseCase objects to Dagger. create wraps a SubscriptionRepository provider,
 * and each get takes a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.talnonex.blink.common.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasActivePlanUseCase_Factory implements Factory<HasActivePlanUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private HasActivePlanUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public HasActivePlanUseCase get() {
    // Nothing is cached here, so each call yields a new use case; whether the repository is shared
    // is up to the provider's scoping.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static HasActivePlanUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new HasActivePlanUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static HasActivePlanUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new HasActivePlanUseCase(subscriptionRepository);
  }
}

/*
 * Creates PlusPlanViewModel objects from a subscription repository and an IO coroutine dispatcher.
 * create() stores the two providers, and each get() pulls values from both and passes them to
 * newInstance(). newInstance() calls the constructor directly, so code that already holds the
 * dependencies can skip the providers.
 */
package com.talnonex.blink.settings.subscription.plus;

import com.talnonex.blink.common.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanViewModel_Factory implements Factory<PlusPlanViewModel> {
  // Source of the repository handed to every view model this factory builds.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  // Source of the dispatcher passed to the view model as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PlusPlanViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlusPlanViewModel get() {
    // Nothing is cached: each call builds a new view model, and Java evaluates the provider calls
    // left to right in constructor argument order.
    return newInstance(subscriptionRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PlusPlanViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PlusPlanViewModel_Factory(subscriptionRepositoryProvider, ioDispatcherProvider);
  }

  // Static, so it can be used without a factory instance; argument order matches the
  // PlusPlanViewModel constructor.
  public static PlusPlanViewModel newInstance(SubscriptionRepository subscriptionRepository,
      CoroutineDispatcher ioDispatcher) {
    return new PlusPlanViewModel(subscriptionRepository, ioDispatcher);
  }
}

/*
 * Creates PlusPlanTrialViewModel objects from a subscription repository, an account option
 * repository and an IO coroutine dispatcher. create() stores the three providers, and each get()
 * draws values from all three and passes them to newInstance(). newInstance() calls the
 * constructor directly, so callers that already hold the dependencies can skip the providers.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanTrialViewModel_Factory implements Factory<PlusPlanTrialViewModel> {
  // Source of the subscription repository given to each new view model.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  // Source of the account option repository, passed as the second constructor argument.
  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  // Source of the dispatcher passed as the view model's ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PlusPlanTrialViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlusPlanTrialViewModel get() {
    // No caching: each call asks every provider again and builds a new view model. Java evaluates
    // the arguments left to right, in constructor order.
    return newInstance(subscriptionRepositoryProvider.get(), accountOptionRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static PlusPlanTrialViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The factory is not shared; each call returns a new instance wrapping the given providers.
    return new PlusPlanTrialViewModel_Factory(subscriptionRepositoryProvider, accountOptionRepositoryProvider, ioDispatcherProvider);
  }

  // Static, so it works without a factory instance. The argument order must match the
  // PlusPlanTrialViewModel constructor.
  public static PlusPlanTrialViewModel newInstance(SubscriptionRepository subscriptionRepository,
      AccountOptionRepository accountOptionRepository, CoroutineDispatcher ioDispatcher) {
    return new PlusPlanTrialViewModel(subscriptionRepository, accountOptionRepository, ioDispatcher);
  }
}

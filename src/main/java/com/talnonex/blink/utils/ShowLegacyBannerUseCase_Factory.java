/*
 * Builds ShowLegacyBannerUseCase instances from three providers: a subscription repository, an
 * account option repository and the ioDispatcher. create or the constructor stores the providers;
 * get pulls a current value from each and passes them to newInstance, which calls the use case's
 * constructor in that same argument order.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowLegacyBannerUseCase_Factory implements Factory<ShowLegacyBannerUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ShowLegacyBannerUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShowLegacyBannerUseCase get() {
    // No caching here: every get builds a new use case and asks each provider again, so any
    // sharing comes from how this factory itself is scoped or wrapped.
    return newInstance(subscriptionRepositoryProvider.get(), accountOptionRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ShowLegacyBannerUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ShowLegacyBannerUseCase_Factory(subscriptionRepositoryProvider, accountOptionRepositoryProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without going through
  // providers.
  public static ShowLegacyBannerUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      AccountOptionRepository accountOptionRepository, CoroutineDispatcher ioDispatcher) {
    return new ShowLegacyBannerUseCase(subscriptionRepository, accountOptionRepository, ioDispatcher);
  }
}

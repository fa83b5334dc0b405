/*
 * Builds SubscriptionRepository instances for Dagger's Factory contract from four providers: a
 * DAO, the subscription API, the shared-preferences wrapper and a coroutine dispatcher. create
 * only stores the providers. get asks each provider for a value and passes the four results to
 * newInstance, which calls the repository constructor directly.
 */
package com.talnonex.blink.db;

import com.talnonex.blink.account.subscription.SubscriptionApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  /**
   * The providers are held unchanged; nothing is resolved until get is called.
   */
  private final Provider<SubscriptionDao> daoProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SubscriptionRepository_Factory(Provider<SubscriptionDao> daoProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Each call asks every provider again, so whether two repositories share a DAO, API or
    // dispatcher depends on how those providers are scoped.
    return newInstance(daoProvider.get(), subscriptionApiProvider.get(), sharedPrefsWrapperProvider.get(), ioDispatcherProvider.get());
  }

  public static SubscriptionRepository_Factory create(Provider<SubscriptionDao> daoProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SubscriptionRepository_Factory(daoProvider, subscriptionApiProvider, sharedPrefsWrapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a repository without going through
   * providers.
   */
  public static SubscriptionRepository newInstance(SubscriptionDao dao,
      SubscriptionApi subscriptionApi, SharedPrefsWrapper sharedPrefsWrapper,
      CoroutineDispatcher ioDispatcher) {
    return new SubscriptionRepository(dao, subscriptionApi, sharedPrefsWrapper, ioDispatcher);
  }
}

/*
 * Builds AttachPlansRepository for Dagger from a SubscriptionDao provider and a SubscriptionApi
 * provider. get() resolves both providers on each call and passes them to newInstance, which calls
 * the repository constructor with the DAO first and the API second. create is a static way to
 * build the factory from the two providers.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import com.talnonex.blink.account.subscription.SubscriptionApi;
import com.talnonex.blink.db.SubscriptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachPlansRepository_Factory implements Factory<AttachPlansRepository> {
  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public AttachPlansRepository_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  @Override
  public AttachPlansRepository get() {
    // newInstance always calls the constructor, so every get returns a distinct repository object.
    return newInstance(subscriptionDaoProvider.get(), subscriptionApiProvider.get());
  }

  public static AttachPlansRepository_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new AttachPlansRepository_Factory(subscriptionDaoProvider, subscriptionApiProvider);
  }

  /**
   * Usable directly when both dependencies are already in hand; argument order must match the
   * repository constructor.
   */
  public static AttachPlansRepository newInstance(SubscriptionDao subscriptionDao,
      SubscriptionApi subscriptionApi) {
    return new AttachPlansRepository(subscriptionDao, subscriptionApi);
  }
}

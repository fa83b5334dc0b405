/*
 * Dagger Factory that builds an AttachPlansRepository from a SubscriptionDao and a
 * BlinkWebService. The constructor only stores the two Providers; get() asks each one for a value
 * on every call and passes both to newInstance, so every call builds a new repository.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.SubscriptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachPlansRepository_Factory implements Factory<AttachPlansRepository> {
  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  public AttachPlansRepository_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BlinkWebService> webServiceProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AttachPlansRepository get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved only
    // when a repository is requested.
    return newInstance(subscriptionDaoProvider.get(), webServiceProvider.get());
  }

  public static AttachPlansRepository_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<BlinkWebService> webServiceProvider) {
    return new AttachPlansRepository_Factory(subscriptionDaoProvider, webServiceProvider);
  }

  /**
   * Takes ready objects instead of Providers, so callers can build a repository directly; the
   * order, dao then web service, matches the constructor.
   */
  public static AttachPlansRepository newInstance(SubscriptionDao subscriptionDao,
      BlinkWebService webService) {
    return new AttachPlansRepository(subscriptionDao, webService);
  }
}

/*
 * Builds ManagePlansRepository objects from a SubscriptionApi provider. create wraps the provider
 * in a new factory, and each get fetches an api object and passes it through newInstance to the
 * repository constructor.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import com.talnonex.blink.account.subscription.SubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePlansRepository_Factory implements Factory<ManagePlansRepository> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  public ManagePlansRepository_Factory(Provider<SubscriptionApi> subscriptionApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
  }

  /**
   * Each call makes a new repository; whether the api object is shared depends on the provider
   * passed in.
   */
  @Override
  public ManagePlansRepository get() {
    return newInstance(subscriptionApiProvider.get());
  }

  public static ManagePlansRepository_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider) {
    return new ManagePlansRepository_Factory(subscriptionApiProvider);
  }

  public static ManagePlansRepository newInstance(SubscriptionApi subscriptionApi) {
    return new ManagePlansRepository(subscriptionApi);
  }
}

/*
 * Builds AmazonLinkingRepository objects from two providers, one for AmazonAccountManager and one
 * for WriteSubscriptionApi. create() stores the providers, get() pulls one value from each, and
 * newInstance() passes them to the repository constructor.
 */
package com.talnonex.blink.activities.ui.main;

import com.amazon.auth.AmazonAccountManager;
import com.talnonex.blink.common.subscription.WriteSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmazonLinkingRepository_Factory implements Factory<AmazonLinkingRepository> {
  private final Provider<AmazonAccountManager> amazonAccountManagerProvider;

  private final Provider<WriteSubscriptionApi> writeSubscriptionApiProvider;

  private AmazonLinkingRepository_Factory(
      Provider<AmazonAccountManager> amazonAccountManagerProvider,
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider) {
    this.amazonAccountManagerProvider = amazonAccountManagerProvider;
    this.writeSubscriptionApiProvider = writeSubscriptionApiProvider;
  }

  // Nothing is cached here, so each call builds a new repository from the values the providers
  // return at that moment.
  @Override
  public AmazonLinkingRepository get() {
    return newInstance(amazonAccountManagerProvider.get(), writeSubscriptionApiProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory outside the class.
  public static AmazonLinkingRepository_Factory create(
      Provider<AmazonAccountManager> amazonAccountManagerProvider,
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider) {
    return new AmazonLinkingRepository_Factory(amazonAccountManagerProvider, writeSubscriptionApiProvider);
  }

  // Takes ready values instead of providers, so callers can build a repository directly.
  public static AmazonLinkingRepository newInstance(AmazonAccountManager amazonAccountManager,
      WriteSubscriptionApi writeSubscriptionApi) {
    return new AmazonLinkingRepository(amazonAccountManager, writeSubscriptionApi);
  }
}

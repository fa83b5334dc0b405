/*
 * Builds a GetUpsellStateUseCase for Dagger from three providers: a subscription repository, a
 * feature resolver and a coroutine dispatcher. create stores the providers. Each get call then
 * asks every provider for a value and passes the three to newInstance, which calls the use case
 * constructor in that fixed order.
 */
package com.talnonex.blink.common.subscription.upsell;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUpsellStateUseCase_Factory implements Factory<GetUpsellStateUseCase> {
  // Kept as a provider rather than a value, so nothing is resolved until get runs; whether each
  // call yields a shared instance is up to the provider.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetUpsellStateUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetUpsellStateUseCase get() {
    // Providers are read in argument order (repository, resolver, dispatcher); if any of them
    // throws, no use case is built.
    return newInstance(subscriptionRepositoryProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  public static GetUpsellStateUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetUpsellStateUseCase_Factory(subscriptionRepositoryProvider, featureResolverProvider, ioDispatcherProvider);
  }

  // Static, so a caller that already holds the three dependencies can build the use case without
  // any providers.
  public static GetUpsellStateUseCase newInstance(SubscriptionRepository subscriptionRepository,
      FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    return new GetUpsellStateUseCase(subscriptionRepository, featureResolver, ioDispatcher);
  }
}

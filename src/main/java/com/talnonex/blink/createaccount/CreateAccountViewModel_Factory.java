/*
 * Builds CreateAccountViewModel instances for Dagger from a PublicApi and a TierRepository. get()
 * reads both providers and passes the results to newInstance, which calls the constructor.
 * newInstance can also be called directly with objects already in hand.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.common.network.PublicApi;
import com.talnonex.blink.common.network.tier.TierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<PublicApi> publicApiProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  public CreateAccountViewModel_Factory(Provider<PublicApi> publicApiProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    this.publicApiProvider = publicApiProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Every get() returns a new view model, because newInstance always invokes the constructor;
    // both providers are read again on each call.
    return newInstance(publicApiProvider.get(), tierRepositoryProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<PublicApi> publicApiProvider,
      Provider<TierRepository> tierRepositoryProvider) {
    return new CreateAccountViewModel_Factory(publicApiProvider, tierRepositoryProvider);
  }

  public static CreateAccountViewModel newInstance(PublicApi publicApi,
      TierRepository tierRepository) {
    return new CreateAccountViewModel(publicApi, tierRepository);
  }
}

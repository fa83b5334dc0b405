/*
 * Dagger members injector that fills ClientOptionsWrapper's webService field from a provider each
 * time injectMembers runs.
 */
package com.talnonex.blink.utils.ClientOption;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientOptionsWrapper_MembersInjector implements MembersInjector<ClientOptionsWrapper> {
  private final Provider<BlinkWebService> webServiceProvider;

  public ClientOptionsWrapper_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ClientOptionsWrapper> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new ClientOptionsWrapper_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ClientOptionsWrapper instance) {
    // Fails fast on a null target instead of failing when the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether wrappers share one service depends on
    // the provider's scope.
    instance.webService = webServiceProvider.get();
  }
}

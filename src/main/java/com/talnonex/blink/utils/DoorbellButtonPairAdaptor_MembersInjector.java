/*
 * Dagger member injector that fills the webService field of a DoorbellButtonPairAdaptor from a
 * stored provider; injectMembers must run on an already built instance before that field is used.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorbellButtonPairAdaptor_MembersInjector implements MembersInjector<DoorbellButtonPairAdaptor> {
  private final Provider<BlinkWebService> webServiceProvider;

  public DoorbellButtonPairAdaptor_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<DoorbellButtonPairAdaptor> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new DoorbellButtonPairAdaptor_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(DoorbellButtonPairAdaptor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share one service
    // depends on how it is bound.
    instance.webService = webServiceProvider.get();
  }
}

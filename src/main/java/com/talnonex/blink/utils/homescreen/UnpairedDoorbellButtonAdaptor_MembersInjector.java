/*
 * Dagger member injector for UnpairedDoorbellButtonAdaptor: create or the constructor stores a
 * BlinkWebService provider, and each injectMembers call writes that provider's current value into
 * the instance's webService field.
 */
package com.talnonex.blink.utils.homescreen;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpairedDoorbellButtonAdaptor_MembersInjector implements MembersInjector<UnpairedDoorbellButtonAdaptor> {
  private final Provider<BlinkWebService> webServiceProvider;

  public UnpairedDoorbellButtonAdaptor_MembersInjector(
      Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<UnpairedDoorbellButtonAdaptor> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new UnpairedDoorbellButtonAdaptor_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(UnpairedDoorbellButtonAdaptor instance) {
    // A null target fails at once with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}

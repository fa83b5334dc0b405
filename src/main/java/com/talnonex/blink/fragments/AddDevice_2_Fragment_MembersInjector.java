/*
 * Injects the web service into an AddDevice_2_Fragment. The static factory wraps a Provider, and
 * each injectMembers call asks that provider for an instance and assigns it to the fragment's
 * webService field.
 */
package com.talnonex.blink.fragments;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDevice_2_Fragment_MembersInjector implements MembersInjector<AddDevice_2_Fragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  public AddDevice_2_Fragment_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AddDevice_2_Fragment> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new AddDevice_2_Fragment_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AddDevice_2_Fragment instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}

/*
 * Dagger members injector that fills DoorbellActivity.webService from a Provider, calling get()
 * once per injectMembers call; whether that yields a shared instance depends on how the provider
 * is bound.
 */
package com.talnonex.blink.activities;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorbellActivity_MembersInjector implements MembersInjector<DoorbellActivity> {

  private final Provider<BlinkWebService> webServiceProvider;

  public DoorbellActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<DoorbellActivity> create(Provider<BlinkWebService> webServiceProvider) {
    return new DoorbellActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(DoorbellActivity instance) {
    // A null target fails at once with NullPointerException instead of silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}

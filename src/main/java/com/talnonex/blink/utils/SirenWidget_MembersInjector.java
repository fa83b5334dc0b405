/*
 * Fills the webService field of a SirenWidget from a provider.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SirenWidget_MembersInjector implements MembersInjector<SirenWidget> {
  private final Provider<BlinkWebService> webServiceProvider;

  public SirenWidget_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SirenWidget> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new SirenWidget_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SirenWidget instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(SirenWidget instance, BlinkWebService webService) {
    instance.webService = webService;
  }
}

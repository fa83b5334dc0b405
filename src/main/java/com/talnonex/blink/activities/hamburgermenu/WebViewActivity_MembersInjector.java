/*
 * Dagger members injector that sets WebViewActivity's webService field from a provider. create
 * wraps a given provider, and injectMembers rejects a null activity with a NullPointerException
 * before asking the provider for the value.
 */
package com.talnonex.blink.activities.hamburgerMenu;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public WebViewActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new WebViewActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injectMembers call, not when the injector is built.
    instance.webService = webServiceProvider.get();
  }
}

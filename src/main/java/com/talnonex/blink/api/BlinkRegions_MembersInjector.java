/*
 * Sets the webService field of an already constructed BlinkRegions from the held provider, calling
 * get() again on every injectMembers call. create is a plain static factory for the constructor.
 */
package com.talnonex.blink.api;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BlinkRegions_MembersInjector implements MembersInjector<BlinkRegions> {
  private final Provider<BlinkWebService> webServiceProvider;

  public BlinkRegions_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<BlinkRegions> create(Provider<BlinkWebService> webServiceProvider) {
    return new BlinkRegions_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(BlinkRegions instance) {
    // Rejects a null target before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.webService = webServiceProvider.get();
  }
}

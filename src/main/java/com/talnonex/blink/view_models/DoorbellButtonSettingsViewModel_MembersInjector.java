/*
 * Dagger member injector for DoorbellButtonSettingsViewModel that sets its webService field from a
 * stored provider; the view model must already exist, since this only fills fields of a built
 * object.
 */
package com.talnonex.blink.view_models;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorbellButtonSettingsViewModel_MembersInjector implements MembersInjector<DoorbellButtonSettingsViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  public DoorbellButtonSettingsViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<DoorbellButtonSettingsViewModel> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new DoorbellButtonSettingsViewModel_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(DoorbellButtonSettingsViewModel instance) {
    // Null targets are rejected first; otherwise the provider is asked once per call and its
    // result assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}

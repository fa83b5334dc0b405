/*
 * Injects a BlinkWebService into a SystemPickerActivity through Dagger's MembersInjector. The
 * provider given to the constructor or to create is stored, and each injectMembers call fills the
 * activity's webService field from a fresh get() on it.
 */
package com.talnonex.blink.activities.systemPicker;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPickerActivity_MembersInjector
    implements MembersInjector<SystemPickerActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public SystemPickerActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SystemPickerActivity> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new SystemPickerActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SystemPickerActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}

/*
 * Dagger members injector for RenameSystemActivity. injectMembers throws NullPointerException for
 * a null instance, otherwise it sets the webService field from the provider.
 */
package com.talnonex.blink.activities.systemPicker;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenameSystemActivity_MembersInjector implements MembersInjector<RenameSystemActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public RenameSystemActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<RenameSystemActivity> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new RenameSystemActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(RenameSystemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection. Whether it returns a shared or a new instance depends on
    // the provider's binding.
    instance.webService = webServiceProvider.get();
  }
}

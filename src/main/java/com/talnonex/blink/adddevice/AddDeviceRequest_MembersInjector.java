/*
 * Sets the webService field of an AddDeviceRequest that already exists, using a Dagger provider.
 * injectMembers takes one BlinkWebService from the provider on every call and passes it to the
 * static injectWebService. A caller that already holds a service can call injectWebService
 * directly to assign the field.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDeviceRequest_MembersInjector implements MembersInjector<AddDeviceRequest> {
  private final Provider<BlinkWebService> webServiceProvider;

  public AddDeviceRequest_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<AddDeviceRequest> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new AddDeviceRequest_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(AddDeviceRequest instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(AddDeviceRequest instance, BlinkWebService webService) {
    instance.webService = webService;
  }
}

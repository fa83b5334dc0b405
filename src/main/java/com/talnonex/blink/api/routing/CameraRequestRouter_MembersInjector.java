/*
 * Gives an existing CameraRequestRouter its BlinkWebService through Dagger's MembersInjector
 * interface. Each injectMembers call takes a service from the stored provider and assigns it with
 * the static injectWebService. Other code can call injectWebService directly to set the field
 * without going through a provider.
 */
package com.talnonex.blink.api.routing;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraRequestRouter_MembersInjector implements MembersInjector<CameraRequestRouter> {
  private final Provider<BlinkWebService> webServiceProvider;

  public CameraRequestRouter_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<CameraRequestRouter> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new CameraRequestRouter_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CameraRequestRouter instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(CameraRequestRouter instance, BlinkWebService webService) {
    instance.webService = webService;
  }
}

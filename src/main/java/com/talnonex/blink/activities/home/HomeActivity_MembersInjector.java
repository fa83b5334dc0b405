/*
 * Dagger members injector that fills HomeActivity's webService from a provider. injectMembers
 * rejects a null activity, then assigns webService twice. The first assignment goes through the
 * BaseActivity type and the second through the static injectWebService on the HomeActivity type.
 * Each assignment asks the provider separately, and injectWebService can also be called on its
 * own.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public HomeActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<BlinkWebService> webServiceProvider) {
    return new HomeActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseActivity) instance).webService = webServiceProvider.get();
    // Calls the provider a second time instead of reusing the value from the line above.
    injectWebService(instance, webServiceProvider);
  }

  public static void injectWebService(
      HomeActivity instance, Provider<BlinkWebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

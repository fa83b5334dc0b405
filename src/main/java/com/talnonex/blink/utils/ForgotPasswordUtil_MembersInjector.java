/*
 * Fills ForgotPasswordUtil's package-visible webService field from a Provider. It shares that
 * class's package so it can write the field directly.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordUtil_MembersInjector implements MembersInjector<ForgotPasswordUtil> {
  private final Provider<BlinkWebService> webServiceProvider;

  public ForgotPasswordUtil_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ForgotPasswordUtil> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new ForgotPasswordUtil_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordUtil instance) {
    // Rejecting null up front gives a clear message instead of a bare failure on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  /**
   * This static form takes the provider on each call, so no injector instance is needed.
   */
  public static void injectWebService(
      ForgotPasswordUtil instance, Provider<BlinkWebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

/*
 * Supplies CancelTrialRepository objects through Dagger's Factory interface. Each get() asks the
 * stored provider for a BlinkWebService and hands it to newInstance, which constructs a new
 * repository, so two calls give two separate repositories; create() only wraps the provider in a
 * factory.
 */
package com.talnonex.blink.activities.canceltrial;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelTrialRepository_Factory implements Factory<CancelTrialRepository> {
  private final Provider<BlinkWebService> webServiceProvider;

  public CancelTrialRepository_Factory(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CancelTrialRepository get() {
    return newInstance(webServiceProvider.get());
  }

  public static CancelTrialRepository_Factory create(
      Provider<BlinkWebService> webServiceProvider) {
    return new CancelTrialRepository_Factory(webServiceProvider);
  }

  public static CancelTrialRepository newInstance(BlinkWebService webService) {
    return new CancelTrialRepository(webService);
  }
}

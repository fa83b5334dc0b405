/*
 * Builds a MiniAsChimeRepository from a web-service provider, fetching the service only when get
 * is called.
 */
package com.talnonex.blink.activities.home.miniaschime;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiniAsChimeRepository_Factory implements Factory<MiniAsChimeRepository> {
  private final Provider<BlinkWebService> webServiceProvider;

  public MiniAsChimeRepository_Factory(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  // Each call asks the provider for a service and constructs a new repository. Any caching is left
  // to whatever wraps this factory.
  @Override
  public MiniAsChimeRepository get() {
    return newInstance(webServiceProvider.get());
  }

  public static MiniAsChimeRepository_Factory create(Provider<BlinkWebService> webServiceProvider) {
    return new MiniAsChimeRepository_Factory(webServiceProvider);
  }

  // Calls the constructor directly, for use without a provider when the service is already at
  // hand.
  public static MiniAsChimeRepository newInstance(BlinkWebService webService) {
    return new MiniAsChimeRepository(webService);
  }
}

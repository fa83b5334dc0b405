/*
 * Builds CustomerSupportAccessRepository instances for Dagger from three providers: the API, a
 * PreferencesRepository and a coroutine dispatcher. Each get() call reads one value from each
 * provider and passes them to newInstance in constructor order. The constructor is private, so
 * create() is the only way to obtain the factory. Callers that already hold the dependencies can
 * use newInstance directly.
 */
package com.talnonex.blink.settings.privacy;

import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomerSupportAccessRepository_Factory implements Factory<CustomerSupportAccessRepository> {
  private final Provider<CustomerSupportAccessApi> customerSupportAccessApiProvider;

  /**
   * Typed as PreferencesRepository, but passed to the repository as its accountPreferences
   * argument.
   */
  private final Provider<PreferencesRepository> accountPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CustomerSupportAccessRepository_Factory(
      Provider<CustomerSupportAccessApi> customerSupportAccessApiProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.customerSupportAccessApiProvider = customerSupportAccessApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CustomerSupportAccessRepository get() {
    // Builds a new repository on every call; any sharing comes from the scope that the caller
    // wraps around this factory.
    return newInstance(customerSupportAccessApiProvider.get(), accountPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static CustomerSupportAccessRepository_Factory create(
      Provider<CustomerSupportAccessApi> customerSupportAccessApiProvider,
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CustomerSupportAccessRepository_Factory(customerSupportAccessApiProvider, accountPreferencesProvider, ioDispatcherProvider);
  }

  public static CustomerSupportAccessRepository newInstance(
      CustomerSupportAccessApi customerSupportAccessApi, PreferencesRepository accountPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new CustomerSupportAccessRepository(customerSupportAccessApi, accountPreferences, ioDispatcher);
  }
}

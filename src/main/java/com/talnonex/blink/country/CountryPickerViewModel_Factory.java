/*
 * Builds CountryPickerViewModel instances for Dagger from three providers: a country repository,
 * an account repository and a coroutine dispatcher. create only stores the providers and resolves
 * none of them. Each get call then pulls a value from every provider and passes them to
 * newInstance, which calls the view model constructor in that same order.
 */
package com.talnonex.blink.country;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private CountryPickerViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    // Providers are resolved again on every call, so whether two view models share a repository
    // depends on how each provider is scoped, not on this factory.
    return newInstance(countryRepositoryProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CountryPickerViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CountryPickerViewModel_Factory(countryRepositoryProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * creating a factory.
   */
  public static CountryPickerViewModel newInstance(CountryRepository countryRepository,
      AccountRepository accountRepository, CoroutineDispatcher ioDispatcher) {
    return new CountryPickerViewModel(countryRepository, accountRepository, ioDispatcher);
  }
}

/*
 * Fills the one injected field of an existing CountryViewModel: injectMembers takes a
 * CountryRepository from the provider given at construction and stores it through the static
 * setter. No supertype injector is called, so this sets no other field.
 */
package com.talnonex.blink.country.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryViewModel_MembersInjector implements MembersInjector<CountryViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountryViewModel_MembersInjector(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MembersInjector<CountryViewModel> create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountryViewModel_MembersInjector(countryRepositoryProvider);
  }

  @Override
  public void injectMembers(CountryViewModel instance) {
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  public static void injectCountryRepository(CountryViewModel instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}

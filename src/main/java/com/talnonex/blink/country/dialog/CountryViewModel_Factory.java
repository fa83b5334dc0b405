/*
 * Builds CountryViewModel objects. get resolves a CountryRepository, a UserDao and a
 * CoroutineDispatcher from the three stored providers and hands them to newInstance, which calls
 * the view model constructor. Nothing is cached, so each get call returns a new view model.
 */
package com.talnonex.blink.country.dialog;

import com.talnonex.blink.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CountryViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CountryViewModel get() {
    // Providers are resolved left to right, and the argument order must match the constructor's
    // parameter order.
    return newInstance(countryRepositoryProvider.get(), userDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static CountryViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider, Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CountryViewModel_Factory(countryRepositoryProvider, userDaoProvider, ioDispatcherProvider);
  }

  public static CountryViewModel newInstance(CountryRepository countryRepository, UserDao userDao,
      CoroutineDispatcher ioDispatcher) {
    return new CountryViewModel(countryRepository, userDao, ioDispatcher);
  }
}

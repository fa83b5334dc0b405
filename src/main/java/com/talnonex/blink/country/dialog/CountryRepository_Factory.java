/*
 * Builds CountryRepository objects: get pulls a CountryApi and a UserDao from the stored providers
 * and passes them to newInstance, which calls the constructor. No instance is kept, so each get
 * call builds a new repository.
 */
package com.talnonex.blink.country.dialog;

import com.talnonex.blink.account.address.CountryApi;
import com.talnonex.blink.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<CountryApi> countryApiProvider;

  private final Provider<UserDao> userDaoProvider;

  public CountryRepository_Factory(Provider<CountryApi> countryApiProvider,
      Provider<UserDao> userDaoProvider) {
    this.countryApiProvider = countryApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(countryApiProvider.get(), userDaoProvider.get());
  }

  public static CountryRepository_Factory create(Provider<CountryApi> countryApiProvider,
      Provider<UserDao> userDaoProvider) {
    return new CountryRepository_Factory(countryApiProvider, userDaoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without providers.
   */
  public static CountryRepository newInstance(CountryApi countryApi, UserDao userDao) {
    return new CountryRepository(countryApi, userDao);
  }
}

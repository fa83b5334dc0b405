/*
 * Dagger factory for CreateAccountRepository. get() reads a CountryApi from the stored provider on
 * each call and gives it to newInstance, which runs the repository constructor. create() wraps a
 * provider in a new factory.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.account.address.CountryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountRepository_Factory implements Factory<CreateAccountRepository> {
  private final Provider<CountryApi> countryApiProvider;

  public CreateAccountRepository_Factory(Provider<CountryApi> countryApiProvider) {
    this.countryApiProvider = countryApiProvider;
  }

  @Override
  public CreateAccountRepository get() {
    // The provider is read here and not in the constructor, so no CountryApi is obtained until a
    // repository is requested.
    return newInstance(countryApiProvider.get());
  }

  public static CreateAccountRepository_Factory create(Provider<CountryApi> countryApiProvider) {
    return new CreateAccountRepository_Factory(countryApiProvider);
  }

  public static CreateAccountRepository newInstance(CountryApi countryApi) {
    return new CreateAccountRepository(countryApi);
  }
}

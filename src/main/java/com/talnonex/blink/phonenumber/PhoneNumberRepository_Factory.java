/*
 * Builds a PhoneNumberRepository from four dependencies supplied through providers. The factory
 * stores the providers when it is created and resolves them only when get() runs. get() then hands
 * the four values to newInstance, which calls the repository constructor. Each get() builds a new
 * repository.
 */
package com.talnonex.blink.phonenumber;

import com.talnonex.blink.account.client.ClientApi;
import com.talnonex.blink.account.phone.PhoneNumberChangeApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberRepository_Factory implements Factory<PhoneNumberRepository> {
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<PhoneNumberChangeApi> phoneNumberChangeApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Stores the providers without calling them, so no client, API or account repository is created
   * just by building the factory.
   */
  public PhoneNumberRepository_Factory(Provider<ClientApi> clientApiProvider,
      Provider<PhoneNumberChangeApi> phoneNumberChangeApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.clientApiProvider = clientApiProvider;
    this.phoneNumberChangeApiProvider = phoneNumberChangeApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public PhoneNumberRepository get() {
    // Resolves the client API, phone-number-change API, account repository and prefs wrapper in
    // that order, which matches the constructor parameters; a provider that throws stops
    // construction before any later provider is called.
    return newInstance(clientApiProvider.get(), phoneNumberChangeApiProvider.get(), accountRepositoryProvider.get(), sharedPrefsWrapperProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static PhoneNumberRepository_Factory create(Provider<ClientApi> clientApiProvider,
      Provider<PhoneNumberChangeApi> phoneNumberChangeApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new PhoneNumberRepository_Factory(clientApiProvider, phoneNumberChangeApiProvider, accountRepositoryProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Constructs the repository from values that are already resolved, with no provider lookups and
   * no null checks.
   */
  public static PhoneNumberRepository newInstance(ClientApi clientApi,
      PhoneNumberChangeApi phoneNumberChangeApi, AccountRepository accountRepository,
      SharedPrefsWrapper sharedPrefsWrapper) {
    return new PhoneNumberRepository(clientApi, phoneNumberChangeApi, accountRepository, sharedPrefsWrapper);
  }
}

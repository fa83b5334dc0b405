/*
 * Supplies CountryRepository instances to Dagger from three providers: an account API, a public
 * API and a coroutine dispatcher. create stores the providers, and get reads one value from each
 * and hands them to newInstance, which calls the repository constructor in that order.
 */
package com.talnonex.blink.country;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.network.PublicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  // Held as a provider so that resolution waits until get is called.
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PublicApi> publicApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CountryRepository_Factory(Provider<AccountApi> accountApiProvider,
      Provider<PublicApi> publicApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountApiProvider = accountApiProvider;
    this.publicApiProvider = publicApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CountryRepository get() {
    // Builds a new repository on every call; any reuse or scoping must come from the providers or
    // from the code that calls get.
    return newInstance(accountApiProvider.get(), publicApiProvider.get(), ioDispatcherProvider.get());
  }

  public static CountryRepository_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<PublicApi> publicApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CountryRepository_Factory(accountApiProvider, publicApiProvider, ioDispatcherProvider);
  }

  // Static so tests or other code holding the three dependencies can build a repository directly,
  // without providers.
  public static CountryRepository newInstance(AccountApi accountApi, PublicApi publicApi,
      CoroutineDispatcher ioDispatcher) {
    return new CountryRepository(accountApi, publicApi, ioDispatcher);
  }
}

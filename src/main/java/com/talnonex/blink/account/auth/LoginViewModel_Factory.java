/*
 * Builds LoginViewModel instances for Dagger. Each get call asks all four providers for a value,
 * in the order authorization repository, tier repository, account API, data wipe use case, and
 * passes them to the constructor. Whether those dependencies are shared or new therefore depends
 * on how each provider is bound. create wraps the providers, while newInstance skips them for
 * callers that already hold the values.
 */
package com.talnonex.blink.account.auth;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.AuthorizationRepository;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  // Providers are held rather than values, so nothing is resolved until get is called.
  private LoginViewModel_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider, Provider<AccountApi> accountApiProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.wipeAppDataProvider = wipeAppDataProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(authorizationRepositoryProvider.get(), tierRepositoryProvider.get(), accountApiProvider.get(), wipeAppDataProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider, Provider<AccountApi> accountApiProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider) {
    return new LoginViewModel_Factory(authorizationRepositoryProvider, tierRepositoryProvider, accountApiProvider, wipeAppDataProvider);
  }

  public static LoginViewModel newInstance(AuthorizationRepository authorizationRepository,
      TierRepository tierRepository, AccountApi accountApi, WipeAppDataUseCase wipeAppData) {
    return new LoginViewModel(authorizationRepository, tierRepository, accountApi, wipeAppData);
  }
}

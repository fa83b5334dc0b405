package com.talnonex.blink.network;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.auth.RefreshTokensUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces BlinkAuthenticator instances from two providers, one for CredentialRepository and one
 * for RefreshTokensUseCase, both fixed at create time. The get method asks each provider for a
 * value and forwards both to newInstance, which does the construction.
 */
public final class BlinkAuthenticator_Factory implements Factory<BlinkAuthenticator> {
  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<RefreshTokensUseCase> refreshTokensProvider;

  private BlinkAuthenticator_Factory(Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<RefreshTokensUseCase> refreshTokensProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.refreshTokensProvider = refreshTokensProvider;
  }

  @Override
  public BlinkAuthenticator get() {
    // The credential repository provider is queried before the refresh-tokens provider, matching
    // the constructor's parameter order.
    return newInstance(credentialRepositoryProvider.get(), refreshTokensProvider.get());
  }

  public static BlinkAuthenticator_Factory create(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<RefreshTokensUseCase> refreshTokensProvider) {
    return new BlinkAuthenticator_Factory(credentialRepositoryProvider, refreshTokensProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static BlinkAuthenticator newInstance(CredentialRepository credentialRepository,
      RefreshTokensUseCase refreshTokens) {
    return new BlinkAuthenticator(credentialRepository, refreshTokens);
  }
}

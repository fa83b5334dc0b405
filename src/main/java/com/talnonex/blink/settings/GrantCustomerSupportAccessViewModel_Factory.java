/*
 * Builds GrantCustomerSupportAccessViewModel for Dagger. The factory holds a provider for the
 * account preference repository. Each get() fetches a repository from that provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.preference.AccountPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrantCustomerSupportAccessViewModel_Factory implements Factory<GrantCustomerSupportAccessViewModel> {
  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  public GrantCustomerSupportAccessViewModel_Factory(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider) {
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
  }

  /**
   * Each call constructs a new view model. The repository is whatever instance the provider
   * returns at that moment.
   */
  @Override
  public GrantCustomerSupportAccessViewModel get() {
    return newInstance(accountPreferenceRepositoryProvider.get());
  }

  public static GrantCustomerSupportAccessViewModel_Factory create(
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider) {
    return new GrantCustomerSupportAccessViewModel_Factory(accountPreferenceRepositoryProvider);
  }

  public static GrantCustomerSupportAccessViewModel newInstance(
      AccountPreferenceRepository accountPreferenceRepository) {
    return new GrantCustomerSupportAccessViewModel(accountPreferenceRepository);
  }
}

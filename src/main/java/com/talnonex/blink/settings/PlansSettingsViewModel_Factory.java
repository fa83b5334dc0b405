/*
 * Creates PlansSettingsViewModel instances for Dagger from five repository providers. Each get()
 * call resolves every provider once and passes the results, in constructor order, to newInstance,
 * which calls the constructor. A new ViewModel is built on every get(), so any reuse of a single
 * instance has to come from the caller. create and the public constructor do the same thing,
 * storing the providers without resolving them.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlansSettingsViewModel_Factory implements Factory<PlansSettingsViewModel> {
  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  /**
   * Only stores the providers. None is resolved or null-checked until get() runs.
   */
  public PlansSettingsViewModel_Factory(
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  /**
   * Resolves the five providers left to right before construction, so a provider that throws stops
   * the ViewModel from being built at all.
   */
  @Override
  public PlansSettingsViewModel get() {
    return newInstance(accountOptionRepositoryProvider.get(), accountRepositoryProvider.get(), subscriptionRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), keyValuePairRepositoryProvider.get());
  }

  /**
   * Static entry point matching the constructor's parameter order.
   */
  public static PlansSettingsViewModel_Factory create(
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new PlansSettingsViewModel_Factory(accountOptionRepositoryProvider, accountRepositoryProvider, subscriptionRepositoryProvider, breadcrumbRepositoryProvider, keyValuePairRepositoryProvider);
  }

  /**
   * Lets code that already holds the repositories build the ViewModel without providers. Its
   * parameter order must match the PlansSettingsViewModel constructor.
   */
  public static PlansSettingsViewModel newInstance(
      AccountOptionRepository accountOptionRepository, AccountRepository accountRepository,
      SubscriptionRepository subscriptionRepository, BreadcrumbRepository breadcrumbRepository,
      KeyValuePairRepository keyValuePairRepository) {
    return new PlansSettingsViewModel(accountOptionRepository, accountRepository, subscriptionRepository, breadcrumbRepository, keyValuePairRepository);
  }
}

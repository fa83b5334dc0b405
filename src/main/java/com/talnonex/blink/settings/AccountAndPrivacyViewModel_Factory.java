/*
 * Builds AccountAndPrivacyViewModel instances from nine injected dependencies. The constructor, or
 * create(), stores one Provider per dependency without calling it. Each get() then asks every
 * provider for a value and passes the results to newInstance(), which calls the view model's
 * constructor in the same fixed order. Providers are resolved at get() time, not when the factory
 * is built, so each new view model receives whatever the providers return at that moment. Whether
 * that value is fresh or shared depends on how those bindings are scoped elsewhere.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.log.CrashReportingRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.manageclients.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAndPrivacyViewModel_Factory implements Factory<AccountAndPrivacyViewModel> {
  // Providers are held instead of values so resolution waits until get(). The nine fields match
  // the constructor parameters one to one.
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<CrashReportingRepository> crashReportingRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // The dispatcher is passed through unchanged, and which dispatcher arrives depends only on the
  // binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only stores the providers, so building the factory creates none of the dependencies and cannot
  // fail because of them.
  public AccountAndPrivacyViewModel_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.crashReportingRepositoryProvider = crashReportingRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountAndPrivacyViewModel get() {
    // Providers are queried left to right in parameter order. If any one throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(breadcrumbRepositoryProvider.get(), credentialRepositoryProvider.get(), accountRepositoryProvider.get(), accountOptionRepositoryProvider.get(), accountPreferenceRepositoryProvider.get(), clientRepositoryProvider.get(), crashReportingRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory on every call, not a shared
  // one, because each factory holds its own providers.
  public static AccountAndPrivacyViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountAndPrivacyViewModel_Factory(breadcrumbRepositoryProvider, credentialRepositoryProvider, accountRepositoryProvider, accountOptionRepositoryProvider, accountPreferenceRepositoryProvider, clientRepositoryProvider, crashReportingRepositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  // Builds a view model directly from dependency values that are already resolved. The argument
  // order must match the view model constructor exactly, so adding or reordering a dependency
  // means changing get(), create() and this method together.
  public static AccountAndPrivacyViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      CredentialRepository credentialRepository, AccountRepository accountRepository,
      AccountOptionRepository accountOptionRepository,
      AccountPreferenceRepository accountPreferenceRepository, ClientRepository clientRepository,
      CrashReportingRepository crashReportingRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    return new AccountAndPrivacyViewModel(breadcrumbRepository, credentialRepository, accountRepository, accountOptionRepository, accountPreferenceRepository, clientRepository, crashReportingRepository, eventTracker, ioDispatcher);
  }
}

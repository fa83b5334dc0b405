/*
 * Builds the older account and privacy view model from thirteen dependencies. These are
 * repositories for breadcrumbs, phone number, credentials, account, account options, account
 * preferences, clients, crash reporting and biometrics, plus the account API, an event tracker, a
 * Context and an I/O dispatcher. The factory keeps one provider per dependency. get resolves all
 * of them in constructor order and hands the values to newInstance, which calls the view model
 * constructor. The factory does not cache, so each get produces a new view model, and how long it
 * lives is up to whoever calls get.
 */
package com.talnonex.blink.settings;

import android.content.Context;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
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
public final class AccountAndPrivacyViewModelOld_Factory implements Factory<AccountAndPrivacyViewModelOld> {
  // One provider per constructor parameter. The fields are kept in the same order as the
  // parameters, so the constructor, create and newInstance line up position by position.
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<CrashReportingRepository> crashReportingRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only stores the providers and calls none of them until get. Building the factory therefore
  // cannot fail because a dependency is not yet available.
  public AccountAndPrivacyViewModelOld_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.crashReportingRepositoryProvider = crashReportingRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call resolves all thirteen providers again. A provider that returns a fresh object per
  // call gives the new view model its own instance, while a scoped provider hands back a shared
  // one. A throwing provider aborts the call before the constructor runs.
  @Override
  public AccountAndPrivacyViewModelOld get() {
    return newInstance(breadcrumbRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), credentialRepositoryProvider.get(), accountRepositoryProvider.get(), accountOptionRepositoryProvider.get(), accountPreferenceRepositoryProvider.get(), clientRepositoryProvider.get(), crashReportingRepositoryProvider.get(), accountApiProvider.get(), biometricRepositoryProvider.get(), eventTrackerProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry equivalent to the constructor. It returns the concrete factory type so callers
  // can hold it as a Factory for this view model.
  public static AccountAndPrivacyViewModelOld_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountAndPrivacyViewModelOld_Factory(breadcrumbRepositoryProvider, phoneNumberRepositoryProvider, credentialRepositoryProvider, accountRepositoryProvider, accountOptionRepositoryProvider, accountPreferenceRepositoryProvider, clientRepositoryProvider, crashReportingRepositoryProvider, accountApiProvider, biometricRepositoryProvider, eventTrackerProvider, appContextProvider, ioDispatcherProvider);
  }

  // Lets code that holds ready values build a view model without providers. get also routes
  // through it, so the constructor call lives in one place. Every parameter has a distinct type,
  // so arguments passed out of order fail to compile.
  public static AccountAndPrivacyViewModelOld newInstance(BreadcrumbRepository breadcrumbRepository,
      PhoneNumberRepository phoneNumberRepository, CredentialRepository credentialRepository,
      AccountRepository accountRepository, AccountOptionRepository accountOptionRepository,
      AccountPreferenceRepository accountPreferenceRepository, ClientRepository clientRepository,
      CrashReportingRepository crashReportingRepository, AccountApi accountApi,
      BiometricRepository biometricRepository, EventTracker eventTracker, Context appContext,
      CoroutineDispatcher ioDispatcher) {
    return new AccountAndPrivacyViewModelOld(breadcrumbRepository, phoneNumberRepository, credentialRepository, accountRepository, accountOptionRepository, accountPreferenceRepository, clientRepository, crashReportingRepository, accountApi, biometricRepository, eventTracker, appContext, ioDispatcher);
  }
}

/*
 * Supplies AccountAndPrivacyViewModel instances to Dagger. The factory holds one provider per
 * constructor parameter. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. A new view model is therefore built on
 * every call, while whether its repositories and other dependencies are shared depends on how
 * their own providers are scoped.
 */
package com.talnonex.blink.settings.account;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.log.CrashReportingRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.settings.account.alexa.AlexaLinkingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountAndPrivacyViewModel_Factory implements Factory<AccountAndPrivacyViewModel> {
  /**
   * Ten providers, one per view model dependency. They stay unresolved until get runs, so building
   * the factory itself creates none of them.
   */
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<CrashReportingRepository> crashReportingRepositoryProvider;

  private final Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Supplies the CoroutineDispatcher that the view model receives as ioDispatcher; which
   * dispatcher it is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances come only through create; it stores the providers and does no other
   * work.
   */
  private AccountAndPrivacyViewModel_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.crashReportingRepositoryProvider = crashReportingRepositoryProvider;
    this.alexaLinkingRepositoryProvider = alexaLinkingRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountAndPrivacyViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order, so any side
    // effects of creating dependencies happen in that order. If one provider throws, the call
    // aborts and no view model is made.
    return newInstance(breadcrumbRepositoryProvider.get(), credentialRepositoryProvider.get(), accountRepositoryProvider.get(), accountOptionRepositoryProvider.get(), accountPreferenceRepositoryProvider.get(), crashReportingRepositoryProvider.get(), alexaLinkingRepositoryProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Entry point the component uses to wire this factory from its providers; each call returns a
   * new factory.
   */
  public static AccountAndPrivacyViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider,
      Provider<CrashReportingRepository> crashReportingRepositoryProvider,
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountAndPrivacyViewModel_Factory(breadcrumbRepositoryProvider, credentialRepositoryProvider, accountRepositoryProvider, accountOptionRepositoryProvider, accountPreferenceRepositoryProvider, crashReportingRepositoryProvider, alexaLinkingRepositoryProvider, eventTrackerProvider, featureResolverProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from already-resolved values instead of providers, so it can be created
   * with dependencies supplied directly; get delegates here after resolving every provider.
   */
  public static AccountAndPrivacyViewModel newInstance(
      BreadcrumbRepository breadcrumbRepository, CredentialRepository credentialRepository,
      AccountRepository accountRepository, AccountOptionRepository accountOptionRepository,
      AccountPreferenceRepository accountPreferenceRepository,
      CrashReportingRepository crashReportingRepository,
      AlexaLinkingRepository alexaLinkingRepository, EventTracker eventTracker,
      FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    return new AccountAndPrivacyViewModel(breadcrumbRepository, credentialRepository, accountRepository, accountOptionRepository, accountPreferenceRepository, crashReportingRepository, alexaLinkingRepository, eventTracker, featureResolver, ioDispatcher);
  }
}

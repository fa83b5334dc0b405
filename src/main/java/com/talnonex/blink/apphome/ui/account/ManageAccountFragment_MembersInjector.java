/*
 * Fills the injected fields of a ManageAccountFragment from three providers. Each injectMembers
 * call asks every provider for one instance. It sets the web service and analytics logger through
 * the core view BaseFragment_MembersInjector helpers, then assigns the account repository straight
 * to the fragment's package-visible field. The static create method only wraps the constructor, so
 * injectors built either way behave alike.
 */
package com.talnonex.blink.apphome.ui.account;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAccountFragment_MembersInjector implements MembersInjector<ManageAccountFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ManageAccountFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ManageAccountFragment> create(
      Provider<BlinkWebService> webServiceProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ManageAccountFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageAccountFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  // Static so a repository can be assigned to a fragment without building an injector, for example
  // when an instance is already at hand.
  public static void injectAccountRepository(ManageAccountFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}

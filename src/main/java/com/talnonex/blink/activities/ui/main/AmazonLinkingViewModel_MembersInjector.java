/*
 * Fills the dependency fields of the account-linking view model from three Dagger Providers.
 * injectMembers calls get() once on each provider and assigns the results. It does the web service
 * first, through the base view model's injector, then the two repositories through this class's
 * static helpers. Those helpers write straight to the instance's fields, so the fields must stay
 * visible to this package. create is a static factory that does the same as the constructor.
 */
package com.talnonex.blink.activities.ui.main;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.AccountRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonLinkingViewModel_MembersInjector implements MembersInjector<AmazonLinkingViewModel> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for the dependency at
   * that moment.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  public AmazonLinkingViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
  }

  public static MembersInjector<AmazonLinkingViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider) {
    return new AmazonLinkingViewModel_MembersInjector(webServiceProvider, accountRepositoryProvider, amazonLinkingRepositoryProvider);
  }

  @Override
  public void injectMembers(AmazonLinkingViewModel instance) {
    // The base class's field is set before the subclass's own repositories; none of the three
    // assignments reads another.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAmazonLinkingRepository(instance, amazonLinkingRepositoryProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without the providers; it assigns the
   * value as given, null included.
   */
  public static void injectAccountRepository(AmazonLinkingViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAmazonLinkingRepository(AmazonLinkingViewModel instance,
      AmazonLinkingRepository amazonLinkingRepository) {
    instance.amazonLinkingRepository = amazonLinkingRepository;
  }
}

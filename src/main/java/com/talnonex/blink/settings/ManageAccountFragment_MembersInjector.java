/*
 * Fills the three fields of a ManageAccountFragment that the dependency container sets after the
 * fragment is constructed. injectMembers asks each provider for one value, in the order
 * repository, login manager, web service, and writes it through the matching static method. The
 * static methods are public, so other container code can set a single field with a value it
 * already holds. Fields are assigned directly, so they must stay visible within this package.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.AccountRepository;
import com.talnonex.blink.utils.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageAccountFragment_MembersInjector implements MembersInjector<ManageAccountFragment> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public ManageAccountFragment_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<BlinkWebService> webServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ManageAccountFragment> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BlinkWebService> webServiceProvider) {
    return new ManageAccountFragment_MembersInjector(accountRepositoryProvider, loginManagerProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(ManageAccountFragment instance) {
    // Each call to get() happens per injection, so whether the fragment shares an object with
    // others or gets a new one depends on how the provider's binding is scoped.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectAccountRepository(ManageAccountFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectLoginManager(ManageAccountFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebService(ManageAccountFragment instance,
      BlinkWebService webService) {
    instance.webService = webService;
  }
}

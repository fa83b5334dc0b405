/*
 * Fills the injected fields of an existing CreateAccountViewModel in three steps. The web service
 * goes through the BaseViewModel injector, and then this class's static setters assign the account
 * repository and the tier selector. Each provider is read once per injectMembers call, so a
 * provider that makes new objects gives every injection its own instances.
 */
package com.talnonex.blink.createaccount;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.utils.TierSelector;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountViewModel_MembersInjector implements MembersInjector<CreateAccountViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<CreateAccountRepository> createAccountRepositoryProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  public CreateAccountViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<TierSelector> tierSelectorProvider) {
    this.webServiceProvider = webServiceProvider;
    this.createAccountRepositoryProvider = createAccountRepositoryProvider;
    this.tierSelectorProvider = tierSelectorProvider;
  }

  public static MembersInjector<CreateAccountViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<CreateAccountRepository> createAccountRepositoryProvider,
      Provider<TierSelector> tierSelectorProvider) {
    return new CreateAccountViewModel_MembersInjector(webServiceProvider, createAccountRepositoryProvider, tierSelectorProvider);
  }

  @Override
  public void injectMembers(CreateAccountViewModel instance) {
    // The base-class member is set first, the same supertype-before-subclass order the
    // SystemViewModel injector uses.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectCreateAccountRepository(instance, createAccountRepositoryProvider.get());
    injectTierSelector(instance, tierSelectorProvider.get());
  }

  public static void injectCreateAccountRepository(CreateAccountViewModel instance,
      CreateAccountRepository createAccountRepository) {
    // The field is written directly, so it must stay visible within the package and not be final.
    // Calling this static setter alone replaces just this one field and leaves the others as they
    // are.
    instance.createAccountRepository = createAccountRepository;
  }

  public static void injectTierSelector(CreateAccountViewModel instance, TierSelector tierSelector) {
    // Like the other setter, this stores the argument unchecked, so a null tierSelector ends up in
    // the view model as null.
    instance.tierSelector = tierSelector;
  }
}

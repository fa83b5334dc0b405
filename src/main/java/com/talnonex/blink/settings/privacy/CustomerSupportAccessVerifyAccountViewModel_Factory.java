/*
 * Builds CustomerSupportAccessVerifyAccountViewModel instances for Dagger from providers of three
 * repositories: support access, credential and phone number. Each get() call reads one value from
 * every provider in that order and hands the values to newInstance, which calls the constructor.
 * The constructor is private, so create() is the only way to obtain the factory.
 */
package com.talnonex.blink.settings.privacy;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerSupportAccessVerifyAccountViewModel_Factory implements Factory<CustomerSupportAccessVerifyAccountViewModel> {
  /**
   * Supplies the same repository type that GrantCustomerSupportAccessViewModel_Factory needs, so
   * both view models depend on it.
   */
  private final Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private CustomerSupportAccessVerifyAccountViewModel_Factory(
      Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.customerSupportAccessRepositoryProvider = customerSupportAccessRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public CustomerSupportAccessVerifyAccountViewModel get() {
    // The argument order must match the constructor's parameters. The three repository types
    // differ, so a swap would fail to compile.
    return newInstance(customerSupportAccessRepositoryProvider.get(), credentialRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static CustomerSupportAccessVerifyAccountViewModel_Factory create(
      Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new CustomerSupportAccessVerifyAccountViewModel_Factory(customerSupportAccessRepositoryProvider, credentialRepositoryProvider, phoneNumberRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three repositories can build the view model without
   * providers.
   */
  public static CustomerSupportAccessVerifyAccountViewModel newInstance(
      CustomerSupportAccessRepository customerSupportAccessRepository,
      CredentialRepository credentialRepository,
      PhoneNumberRepository phoneNumberRepository) {
    return new CustomerSupportAccessVerifyAccountViewModel(customerSupportAccessRepository, credentialRepository, phoneNumberRepository);
  }
}

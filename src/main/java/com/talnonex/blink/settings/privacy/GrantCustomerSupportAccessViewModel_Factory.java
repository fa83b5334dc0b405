/*
 * Builds GrantCustomerSupportAccessViewModel instances for Dagger from a single
 * CustomerSupportAccessRepository provider. get() reads the provider and passes the repository to
 * newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to obtain the factory.
 */
package com.talnonex.blink.settings.privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrantCustomerSupportAccessViewModel_Factory implements Factory<GrantCustomerSupportAccessViewModel> {
  private final Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider;

  private GrantCustomerSupportAccessViewModel_Factory(
      Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider) {
    this.customerSupportAccessRepositoryProvider = customerSupportAccessRepositoryProvider;
  }

  @Override
  public GrantCustomerSupportAccessViewModel get() {
    // Queries the provider on every call, so a new view model is built each time. Whether the
    // repository is shared depends on that provider's scope.
    return newInstance(customerSupportAccessRepositoryProvider.get());
  }

  public static GrantCustomerSupportAccessViewModel_Factory create(
      Provider<CustomerSupportAccessRepository> customerSupportAccessRepositoryProvider) {
    return new GrantCustomerSupportAccessViewModel_Factory(customerSupportAccessRepositoryProvider);
  }

  public static GrantCustomerSupportAccessViewModel newInstance(
      CustomerSupportAccessRepository customerSupportAccessRepository) {
    return new GrantCustomerSupportAccessViewModel(customerSupportAccessRepository);
  }
}

/*
 * Supplies ManageDevicesVerifyAccountViewModel objects to Dagger. Each get call resolves a
 * ClientManagementRepository, a CredentialRepository and a PhoneNumberRepository from three
 * providers and passes them to the view model constructor. The constructor is private, so create
 * is the only way to build the factory, and the providers it is given stay fixed. newInstance
 * offers the same construction for callers that already hold the three repositories and want to
 * bypass the providers.
 */
package com.talnonex.blink.settings.client;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageDevicesVerifyAccountViewModel_Factory implements Factory<ManageDevicesVerifyAccountViewModel> {
  private final Provider<ClientManagementRepository> clientManagementRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private ManageDevicesVerifyAccountViewModel_Factory(
      Provider<ClientManagementRepository> clientManagementRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.clientManagementRepositoryProvider = clientManagementRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public ManageDevicesVerifyAccountViewModel get() {
    // The providers are queried in constructor parameter order: client management, then
    // credentials, then phone number. Nothing is cached, so each call returns a new view model and
    // the providers' own scoping decides whether the repositories are shared.
    return newInstance(clientManagementRepositoryProvider.get(), credentialRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static ManageDevicesVerifyAccountViewModel_Factory create(
      Provider<ClientManagementRepository> clientManagementRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ManageDevicesVerifyAccountViewModel_Factory(clientManagementRepositoryProvider, credentialRepositoryProvider, phoneNumberRepositoryProvider);
  }

  public static ManageDevicesVerifyAccountViewModel newInstance(
      ClientManagementRepository clientManagementRepository,
      CredentialRepository credentialRepository, PhoneNumberRepository phoneNumberRepository) {
    return new ManageDevicesVerifyAccountViewModel(clientManagementRepository, credentialRepository, phoneNumberRepository);
  }
}

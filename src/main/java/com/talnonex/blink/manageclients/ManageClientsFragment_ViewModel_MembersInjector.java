/*
 * Populates the nested ManageClientsFragment.ViewModel with a web service and a ClientRepository
 * through Dagger members injection. injectMembers reads the web service provider first and routes
 * the value through BaseViewModel_MembersInjector's shared setter. It then reads the client
 * repository provider and uses this class's own static setter. ClientRepository is used without an
 * import because it is in this same package.
 */
package com.talnonex.blink.manageclients;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageClientsFragment_ViewModel_MembersInjector implements MembersInjector<ManageClientsFragment.ViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ManageClientsFragment_ViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ManageClientsFragment.ViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ManageClientsFragment_ViewModel_MembersInjector(webServiceProvider, clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ManageClientsFragment.ViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    // This runs only after the web service assignment has returned, so a failure there leaves
    // clientRepository unset.
    injectClientRepository(instance, clientRepositoryProvider.get());
  }

  public static void injectClientRepository(ManageClientsFragment.ViewModel instance,
      ClientRepository clientRepository) {
    // A direct assignment with no checks; calling it again simply replaces the earlier repository.
    instance.clientRepository = clientRepository;
  }
}

/*
 * Supplies a ClipListViewModel with its entitlement and network repositories. The providers passed
 * to create or the constructor are kept, and each injectMembers call fetches one instance from
 * each and writes it straight into the view model's fields. No inherited web service is set here,
 * unlike the other two view model injectors.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipListViewModel_MembersInjector implements MembersInjector<ClipListViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ClipListViewModel_MembersInjector(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<ClipListViewModel> create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ClipListViewModel_MembersInjector(entitlementRepositoryProvider, networkRepositoryProvider);
  }

  @Override
  public void injectMembers(ClipListViewModel instance) {
    // The entitlement repository is fetched and set before the network repository. The static
    // setters store whatever they receive, including null, and overwrite any value from an earlier
    // call.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  public static void injectEntitlementRepository(ClipListViewModel instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectNetworkRepository(ClipListViewModel instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }
}

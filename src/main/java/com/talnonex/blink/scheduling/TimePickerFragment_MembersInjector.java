/*
 * Fills the injected networkRepository field of a TimePickerFragment from a Dagger Provider.
 * create wraps the provider. On each call, injectMembers asks the provider for a value and passes
 * it to the static injectNetworkRepository, which assigns it.
 */
package com.talnonex.blink.scheduling;

import com.talnonex.blink.db.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private TimePickerFragment_MembersInjector(Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  public static MembersInjector<TimePickerFragment> create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new TimePickerFragment_MembersInjector(networkRepositoryProvider);
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    injectNetworkRepository(instance, networkRepositoryProvider.get());
  }

  public static void injectNetworkRepository(TimePickerFragment instance,
      NetworkRepository networkRepository) {
    // The field is package-private, and this class shares its package, so it can assign the field
    // directly.
    instance.networkRepository = networkRepository;
  }
}

/*
 * Builds DisarmSystemRepository objects for Dagger: get() takes a NetworkApi from the stored
 * provider on each call and passes it to newInstance, so each call constructs a new repository.
 */
package com.talnonex.blink.adddevice.disarm;

import com.talnonex.blink.device.network.NetworkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisarmSystemRepository_Factory implements Factory<DisarmSystemRepository> {
  private final Provider<NetworkApi> networkApiProvider;

  public DisarmSystemRepository_Factory(Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public DisarmSystemRepository get() {
    return newInstance(networkApiProvider.get());
  }

  public static DisarmSystemRepository_Factory create(Provider<NetworkApi> networkApiProvider) {
    return new DisarmSystemRepository_Factory(networkApiProvider);
  }

  /**
   * Lets a caller build the repository straight from a NetworkApi it already holds, with no
   * provider.
   */
  public static DisarmSystemRepository newInstance(NetworkApi networkApi) {
    return new DisarmSystemRepository(networkApi);
  }
}

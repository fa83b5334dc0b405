/*
 * Dagger factory for SystemPagerViewModel with a single dependency: get resolves the
 * NetworkRepository provider and passes the result to newInstance, the only place the constructor
 * is called, while create wraps the provider once for reuse.
 */
package com.talnonex.blink.apphome.ui.systems;

import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemPagerViewModel_Factory implements Factory<SystemPagerViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private SystemPagerViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public SystemPagerViewModel get() {
    // A new SystemPagerViewModel is built on each call; nothing is cached here.
    return newInstance(networkRepositoryProvider.get());
  }

  public static SystemPagerViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new SystemPagerViewModel_Factory(networkRepositoryProvider);
  }

  public static SystemPagerViewModel newInstance(NetworkRepository networkRepository) {
    return new SystemPagerViewModel(networkRepository);
  }
}

/*
 * Creates ShareAccessViewModel from one access repository provider. get() fetches the repository
 * on each call and hands it to newInstance(), which calls the constructor. create() only wraps the
 * provider, and no instance is cached, so every get() returns a new view model.
 */
package com.talnonex.blink.settings.access;

import com.talnonex.blink.common.account.AccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareAccessViewModel_Factory implements Factory<ShareAccessViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private ShareAccessViewModel_Factory(Provider<AccessRepository> accessRepositoryProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
  }

  @Override
  public ShareAccessViewModel get() {
    return newInstance(accessRepositoryProvider.get());
  }

  public static ShareAccessViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider) {
    return new ShareAccessViewModel_Factory(accessRepositoryProvider);
  }

  public static ShareAccessViewModel newInstance(AccessRepository accessRepository) {
    return new ShareAccessViewModel(accessRepository);
  }
}

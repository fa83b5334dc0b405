/*
 * Supplies AccessNoticesViewModel instances to a Dagger graph by holding one provider for each
 * constructor dependency. get pulls a value from each provider, in constructor order, and passes
 * the values to newInstance, which calls the constructor directly. The constructor is private, so
 * create is the only way to obtain the factory.
 */
package com.talnonex.blink.settings.access.accept;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessNoticesViewModel_Factory implements Factory<AccessNoticesViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AccessNoticesViewModel_Factory(Provider<AccessRepository> accessRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks every provider again on each call and returns a new view model; nothing is cached at this
   * level.
   */
  @Override
  public AccessNoticesViewModel get() {
    return newInstance(accessRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the three providers without calling them, so no dependency is resolved until get runs.
   */
  public static AccessNoticesViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccessNoticesViewModel_Factory(accessRepositoryProvider, keyValuePairRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the constructor in the same
   * order get uses.
   */
  public static AccessNoticesViewModel newInstance(AccessRepository accessRepository,
      KeyValuePairRepository keyValuePairRepository, SavedStateHandle savedStateHandle) {
    return new AccessNoticesViewModel(accessRepository, keyValuePairRepository, savedStateHandle);
  }
}

/*
 * Supplies DeviceAndSystemSettingsViewModel instances from six providers: the account option,
 * network, clip list, client option and key-value repositories, plus a coroutine dispatcher.
 * create wraps the providers in a factory. get pulls one value from each provider when it is
 * called and hands the values to newInstance. newInstance calls the view model constructor with
 * the arguments in the same order.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.video.clip.ClipListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceAndSystemSettingsViewModel_Factory implements Factory<DeviceAndSystemSettingsViewModel> {
  // Each dependency is held as a provider rather than a value, so every get call asks the provider
  // again. Whether that returns a new or a shared object depends on each provider's own binding.
  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<ClipListRepository> clipListRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DeviceAndSystemSettingsViewModel_Factory(
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ClipListRepository> clipListRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.clipListRepositoryProvider = clipListRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceAndSystemSettingsViewModel get() {
    // Values are fetched in constructor order. If a provider throws, construction stops before the
    // view model exists, and each call builds a new view model.
    return newInstance(accountOptionRepositoryProvider.get(), networkRepositoryProvider.get(), clipListRepositoryProvider.get(), clientOptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  // The constructor is private, so create is the only way to build a factory. It only stores the
  // providers and calls none of them.
  public static DeviceAndSystemSettingsViewModel_Factory create(
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ClipListRepository> clipListRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceAndSystemSettingsViewModel_Factory(accountOptionRepositoryProvider, networkRepositoryProvider, clipListRepositoryProvider, clientOptionRepositoryProvider, keyValuePairRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the view model straight from values that are already resolved. get uses this same
  // construction path.
  public static DeviceAndSystemSettingsViewModel newInstance(
      AccountOptionRepository accountOptionRepository, NetworkRepository networkRepository,
      ClipListRepository clipListRepository, ClientOptionRepository clientOptionRepository,
      KeyValuePairRepository keyValuePairRepository, CoroutineDispatcher ioDispatcher) {
    return new DeviceAndSystemSettingsViewModel(accountOptionRepository, networkRepository, clipListRepository, clientOptionRepository, keyValuePairRepository, ioDispatcher);
  }
}

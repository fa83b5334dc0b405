/*
 * Builds CrashReportingRepository objects from four providers: client options, key-value pairs, an
 * application CoroutineScope and a CoroutineDispatcher. create stores them. get() resolves each
 * provider in turn and passes the values to newInstance, which invokes the constructor, so each
 * get() returns a new repository. The scope and dispatcher it receives are whatever those
 * providers return.
 */
package com.talnonex.blink.common.log;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrashReportingRepository_Factory implements Factory<CrashReportingRepository> {
  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  // Supplies the CoroutineScope passed as appScope. The dispatcher is a separate provider, so the
  // two are resolved independently of each other.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only stores the providers. Because the constructor is private, create is its only caller.
  private CrashReportingRepository_Factory(
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the four providers left to right and passes the values by position. Their types all
  // differ, so a reordering fails to compile.
  @Override
  public CrashReportingRepository get() {
    return newInstance(clientOptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static CrashReportingRepository_Factory create(
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CrashReportingRepository_Factory(clientOptionRepositoryProvider, keyValuePairRepositoryProvider, appScopeProvider, ioDispatcherProvider);
  }

  // Public and static, so code holding the four values can build the repository without any
  // providers.
  public static CrashReportingRepository newInstance(
      ClientOptionRepository clientOptionRepository,
      KeyValuePairRepository keyValuePairRepository, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher) {
    return new CrashReportingRepository(clientOptionRepository, keyValuePairRepository, appScope, ioDispatcher);
  }
}

/*
 * Creates BrazeContentCardDataSource objects for Dagger from a BrazeManager provider and a
 * dispatcher provider. It resolves both on each get and passes them to newInstance.
 */
package com.talnonex.blink.home.card;

import com.talnonex.blink.common.braze.BrazeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrazeContentCardDataSource_Factory implements Factory<BrazeContentCardDataSource> {
  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BrazeContentCardDataSource_Factory(Provider<BrazeManager> brazeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves both providers and builds a new data source through newInstance, so two
   * calls give two instances.
   */
  @Override
  public BrazeContentCardDataSource get() {
    return newInstance(brazeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static BrazeContentCardDataSource_Factory create(
      Provider<BrazeManager> brazeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BrazeContentCardDataSource_Factory(brazeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Argument order mirrors the data source constructor, and both values are used as given, with no
   * lookup.
   */
  public static BrazeContentCardDataSource newInstance(BrazeManager brazeManager,
      CoroutineDispatcher ioDispatcher) {
    return new BrazeContentCardDataSource(brazeManager, ioDispatcher);
  }
}

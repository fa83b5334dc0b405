/*
 * Builds BrazeFeatureFlagDataSource objects from a BrazeManager provider and a CoroutineDispatcher
 * provider. get() resolves both providers and hands the values to newInstance, which calls the
 * constructor, so each get() yields a new object.
 */
package com.talnonex.blink.common.flag;

import com.talnonex.blink.common.braze.BrazeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrazeFeatureFlagDataSource_Factory implements Factory<BrazeFeatureFlagDataSource> {
  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private, so create is the only way to obtain a factory. It only stores the two providers and
  // resolves neither.
  private BrazeFeatureFlagDataSource_Factory(Provider<BrazeManager> brazeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the manager before the dispatcher, matching the constructor's parameter order. If the
  // first get() throws, the second is never called.
  @Override
  public BrazeFeatureFlagDataSource get() {
    return newInstance(brazeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static BrazeFeatureFlagDataSource_Factory create(
      Provider<BrazeManager> brazeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BrazeFeatureFlagDataSource_Factory(brazeManagerProvider, ioDispatcherProvider);
  }

  // Static, so a data source can be built from values already in hand without any providers.
  public static BrazeFeatureFlagDataSource newInstance(BrazeManager brazeManager,
      CoroutineDispatcher ioDispatcher) {
    return new BrazeFeatureFlagDataSource(brazeManager, ioDispatcher);
  }
}

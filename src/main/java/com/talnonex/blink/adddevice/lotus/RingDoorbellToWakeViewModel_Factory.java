/*
 * Supplies RingDoorbellToWakeViewModel instances to Dagger. create stores a provider for the
 * doorbell API and one for the IO dispatcher. Each get asks both providers for a value and passes
 * the results to newInstance, which calls the constructor.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingDoorbellToWakeViewModel_Factory implements Factory<RingDoorbellToWakeViewModel> {
  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RingDoorbellToWakeViewModel_Factory(Provider<DoorbellApi> doorbellApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.doorbellApiProvider = doorbellApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RingDoorbellToWakeViewModel get() {
    // Providers are read on every call, so each get builds a new view model from whatever the
    // providers return at that moment.
    return newInstance(doorbellApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RingDoorbellToWakeViewModel_Factory create(
      Provider<DoorbellApi> doorbellApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RingDoorbellToWakeViewModel_Factory(doorbellApiProvider, ioDispatcherProvider);
  }

  // Takes already resolved dependencies, so it builds the view model without any Provider.
  public static RingDoorbellToWakeViewModel newInstance(DoorbellApi doorbellApi,
      CoroutineDispatcher ioDispatcher) {
    return new RingDoorbellToWakeViewModel(doorbellApi, ioDispatcher);
  }
}

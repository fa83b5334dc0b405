/*
 * Creates EventResponseInfoViewModel instances for Dagger. create stores three providers: the
 * camera repository, the key-value repository and the doorbell API. Each get() call asks every
 * provider for a value, in constructor order, and hands the three to newInstance, which calls the
 * constructor. Whether those values are shared across view models depends on how each provider is
 * bound.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventResponseInfoViewModel_Factory implements Factory<EventResponseInfoViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<KeyValuePairRepository> kvPairRepositoryProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private EventResponseInfoViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.kvPairRepositoryProvider = kvPairRepositoryProvider;
    this.doorbellApiProvider = doorbellApiProvider;
  }

  @Override
  public EventResponseInfoViewModel get() {
    // Builds a new view model on every call; this class caches nothing.
    return newInstance(cameraRepositoryProvider.get(), kvPairRepositoryProvider.get(), doorbellApiProvider.get());
  }

  public static EventResponseInfoViewModel_Factory create(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    return new EventResponseInfoViewModel_Factory(cameraRepositoryProvider, kvPairRepositoryProvider, doorbellApiProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without any
   * providers.
   */
  public static EventResponseInfoViewModel newInstance(CameraRepository cameraRepository,
      KeyValuePairRepository kvPairRepository, DoorbellApi doorbellApi) {
    return new EventResponseInfoViewModel(cameraRepository, kvPairRepository, doorbellApi);
  }
}

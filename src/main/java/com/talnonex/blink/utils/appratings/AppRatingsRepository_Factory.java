/*
 * Creates AppRatingsRepository instances for Dagger from a camera repository and a key-value pair
 * repository. The factory keeps one provider for each dependency. get takes a value from both and
 * hands them to newInstance. create and newInstance let other code build the factory or the
 * repository without going through the graph.
 */
package com.talnonex.blink.utils.appratings;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingsRepository_Factory implements Factory<AppRatingsRepository> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public AppRatingsRepository_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public AppRatingsRepository get() {
    // Both providers are asked on every call, camera first, which matches the constructor's
    // parameter order.
    return newInstance(cameraRepositoryProvider.get(), keyValuePairRepositoryProvider.get());
  }

  public static AppRatingsRepository_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new AppRatingsRepository_Factory(cameraRepositoryProvider, keyValuePairRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers must supply both repositories themselves.
   */
  public static AppRatingsRepository newInstance(CameraRepository cameraRepository,
      KeyValuePairRepository keyValuePairRepository) {
    return new AppRatingsRepository(cameraRepository, keyValuePairRepository);
  }
}

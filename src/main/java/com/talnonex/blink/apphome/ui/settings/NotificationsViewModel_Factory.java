/*
 * Builds a NotificationsViewModel for Dagger. On each get() call it takes one
 * KeyValuePairRepository and one TrackingRepository from the stored providers and passes them to
 * the constructor through newInstance. create() wraps the two providers in a new factory.
 * newInstance serves callers that already hold both repositories and need no providers.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Both providers are asked again on every call. Whether two view models share a repository
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(keyValuePairRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NotificationsViewModel_Factory(keyValuePairRepositoryProvider, trackingRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(KeyValuePairRepository keyValuePairRepository,
      TrackingRepository trackingRepository) {
    return new NotificationsViewModel(keyValuePairRepository, trackingRepository);
  }
}

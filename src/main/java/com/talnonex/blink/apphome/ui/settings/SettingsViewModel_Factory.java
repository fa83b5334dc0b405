/*
 * Creates a SettingsViewModel for Dagger from a BreadcrumbRepository provider and a
 * TrackingRepository provider. get() takes one value from each provider and hands both to
 * newInstance, which calls the constructor. create() is the static way to wrap the two providers.
 * newInstance serves callers that already hold both repositories.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.apphome.repositories.BreadcrumbRepository;
import com.talnonex.blink.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SettingsViewModel_Factory(Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are queried on every get(). Whether separate view models share repositories
    // depends on the providers' scope.
    return newInstance(breadcrumbRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SettingsViewModel_Factory(breadcrumbRepositoryProvider, trackingRepositoryProvider);
  }

  public static SettingsViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      TrackingRepository trackingRepository) {
    return new SettingsViewModel(breadcrumbRepository, trackingRepository);
  }
}

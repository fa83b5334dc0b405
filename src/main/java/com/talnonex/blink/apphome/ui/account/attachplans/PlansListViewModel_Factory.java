/*
 * Builds PlansListViewModel instances for Dagger from three dependency providers. The constructor
 * stores the providers, and get() resolves each one and hands the results to newInstance. create()
 * is the static entry point for obtaining a factory. Nothing is cached here, so every get() call
 * constructs a new view model.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansListViewModel_Factory implements Factory<PlansListViewModel> {
  // Providers are held rather than resolved values, so each dependency is looked up only when
  // get() runs.
  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PlansListViewModel_Factory(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // The three providers are stored in the order the view model's constructor later receives
    // their values.
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  // Resolves the providers in constructor-argument order. Whether two calls share a repository
  // depends on how each provider is scoped, not on this factory.
  @Override
  public PlansListViewModel get() {
    return newInstance(attachPlansRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static PlansListViewModel_Factory create(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PlansListViewModel_Factory(attachPlansRepositoryProvider, keyValuePairRepositoryProvider, trackingRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so a view model can be built without going
  // through providers.
  public static PlansListViewModel newInstance(AttachPlansRepository attachPlansRepository,
      KeyValuePairRepository keyValuePairRepository, TrackingRepository trackingRepository) {
    return new PlansListViewModel(attachPlansRepository, keyValuePairRepository, trackingRepository);
  }
}

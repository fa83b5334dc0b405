/*
 * Builds PlanAttachedSuccessfullyViewModel instances for Dagger from three providers: camera
 * repository, attach-plans repository and tracking repository. The static create call only stores
 * the providers. Each get call asks all three for a value and hands the values to newInstance, the
 * one place the constructor is called. Because the providers are kept rather than their results,
 * each get resolves the dependencies again.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanAttachedSuccessfullyViewModel_Factory implements Factory<PlanAttachedSuccessfullyViewModel> {
  // The three provider fields are held in the view model's constructor parameter order, and get
  // reads them in that order.
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PlanAttachedSuccessfullyViewModel_Factory(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PlanAttachedSuccessfullyViewModel get() {
    // Each call resolves all three providers and returns a new view model. Whether a dependency
    // itself is shared depends on how its provider is bound.
    return newInstance(cameraRepositoryProvider.get(), attachPlansRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static PlanAttachedSuccessfullyViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    // Wraps the providers without resolving any of them.
    return new PlanAttachedSuccessfullyViewModel_Factory(cameraRepositoryProvider, attachPlansRepositoryProvider, trackingRepositoryProvider);
  }

  public static PlanAttachedSuccessfullyViewModel newInstance(
      CameraRepository cameraRepository, AttachPlansRepository attachPlansRepository,
      TrackingRepository trackingRepository) {
    // Lets a caller that already holds the three dependencies build the view model directly.
    return new PlanAttachedSuccessfullyViewModel(cameraRepository, attachPlansRepository, trackingRepository);
  }
}

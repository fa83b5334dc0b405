/*
 * Gives a PlanAttachedSuccessfullyViewModel that already exists its web service, camera
 * repository, attach-plans repository and tracking repository, following Dagger's MembersInjector
 * contract. Four Provider objects arrive through the constructor or the static create factory and
 * are held in final fields. injectMembers resolves each one with get() and hands the value to a
 * static setter. The web service setter lives in the base view model's injector and is reused,
 * while the other three setters here write package-visible fields and may be called on their own.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanAttachedSuccessfullyViewModel_MembersInjector implements MembersInjector<PlanAttachedSuccessfullyViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PlanAttachedSuccessfullyViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<PlanAttachedSuccessfullyViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PlanAttachedSuccessfullyViewModel_MembersInjector(webServiceProvider, cameraRepositoryProvider, attachPlansRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(PlanAttachedSuccessfullyViewModel instance) {
    // Order matters only on failure: an exception from get() stops the sequence. For example, a
    // failing camera provider leaves the web service set but the two repositories after it
    // unassigned by this call.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  // Overwrites any earlier value each time it is called, and nothing checks for null.
  public static void injectCameraRepository(PlanAttachedSuccessfullyViewModel instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectAttachPlansRepository(PlanAttachedSuccessfullyViewModel instance,
      AttachPlansRepository attachPlansRepository) {
    instance.attachPlansRepository = attachPlansRepository;
  }

  public static void injectTrackingRepository(PlanAttachedSuccessfullyViewModel instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}

/*
 * Builds DevicesForPlanViewModel instances for Dagger from five providers, one for each
 * constructor dependency. The static create call only wraps the providers. Each later get call
 * asks every provider for a value, in constructor order, and passes the values to newInstance,
 * which is the one place the constructor is called. The providers are stored rather than their
 * values, so each get reads them again instead of reusing earlier results.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicesForPlanViewModel_Factory implements Factory<DevicesForPlanViewModel> {
  // The five provider fields are kept in the same order as the DevicesForPlanViewModel constructor
  // parameters, and get reads them in that order.
  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  public DevicesForPlanViewModel_Factory(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<CameraDao> cameraDaoProvider) {
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.cameraDaoProvider = cameraDaoProvider;
  }

  @Override
  public DevicesForPlanViewModel get() {
    // Each call resolves all five providers again and builds a new view model. The parameter types
    // all differ, so an argument in the wrong order fails to compile rather than passing the wrong
    // dependency.
    return newInstance(attachPlansRepositoryProvider.get(), amazonLinkingRepositoryProvider.get(), trackingRepositoryProvider.get(), syncManagerProvider.get(), cameraDaoProvider.get());
  }

  public static DevicesForPlanViewModel_Factory create(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<CameraDao> cameraDaoProvider) {
    // Only wraps the providers. No dependency is resolved until get runs.
    return new DevicesForPlanViewModel_Factory(attachPlansRepositoryProvider, amazonLinkingRepositoryProvider, trackingRepositoryProvider, syncManagerProvider, cameraDaoProvider);
  }

  public static DevicesForPlanViewModel newInstance(
      AttachPlansRepository attachPlansRepository,
      AmazonLinkingRepository amazonLinkingRepository, TrackingRepository trackingRepository,
      SyncManager syncManager, CameraDao cameraDao) {
    // Lets a caller that already holds the five dependencies build the view model without going
    // through providers.
    return new DevicesForPlanViewModel(attachPlansRepository, amazonLinkingRepository, trackingRepository, syncManager, cameraDao);
  }
}

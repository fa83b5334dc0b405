/*
 * Builds ActivityZonesViewModel objects from four stored providers. get() asks each provider once
 * and passes the results, in constructor order, to newInstance, so every get() call produces a new
 * view model. create wraps the providers in a new factory, and newInstance builds a view model
 * from objects the caller already has, without any provider.
 */
package com.talnonex.blink.activities.camera;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityZonesViewModel_Factory implements Factory<ActivityZonesViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  public ActivityZonesViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<BlinkWebService> webServiceProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ActivityZonesViewModel get() {
    // The argument order (camera repository, entitlement repository, camera web service provider,
    // web service) must match the ActivityZonesViewModel constructor.
    return newInstance(cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), cameraWebServiceProvider.get(), webServiceProvider.get());
  }

  public static ActivityZonesViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<BlinkWebService> webServiceProvider) {
    return new ActivityZonesViewModel_Factory(cameraRepositoryProvider, entitlementRepositoryProvider, cameraWebServiceProvider, webServiceProvider);
  }

  /**
   * Static, so a view model can be built directly from ready instances, bypassing the providers.
   */
  public static ActivityZonesViewModel newInstance(CameraRepository cameraRepository,
      EntitlementRepository entitlementRepository,
      CameraWebServiceProvider cameraWebServiceProvider, BlinkWebService webService) {
    return new ActivityZonesViewModel(cameraRepository, entitlementRepository, cameraWebServiceProvider, webService);
  }
}

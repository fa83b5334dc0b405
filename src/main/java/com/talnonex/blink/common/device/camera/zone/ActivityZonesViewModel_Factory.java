/*
 * Builds ActivityZonesViewModel instances for Dagger from eight providers: the camera and
 * entitlement repositories, the camera web service, the command API, the thumbnail URL use case,
 * the feature resolver, the SavedStateHandle and the application Context. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. get() resolves each
 * provider and passes the results to newInstance, which calls the view model constructor directly.
 * The argument order in get(), create() and newInstance must match the ActivityZonesViewModel
 * constructor, because several parameters would be mismatched if swapped.
 */
package com.talnonex.blink.common.device.camera.zone;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityZonesViewModel_Factory implements Factory<ActivityZonesViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> appContextProvider;

  public ActivityZonesViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> appContextProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.commandApiProvider = commandApiProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityZonesViewModel get() {
    // Every call resolves all eight providers again, so each view model gets whatever those
    // bindings supply at that moment, including the SavedStateHandle for the current owner.
    return newInstance(cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), cameraWebServiceProvider.get(), commandApiProvider.get(), resolveThumbnailUrlUseCaseProvider.get(), featureResolverProvider.get(), savedStateHandleProvider.get(), appContextProvider.get());
  }

  /**
   * Same as the constructor. It is kept static so callers can build the factory without naming the
   * class's constructor.
   */
  public static ActivityZonesViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> appContextProvider) {
    return new ActivityZonesViewModel_Factory(cameraRepositoryProvider, entitlementRepositoryProvider, cameraWebServiceProvider, commandApiProvider, resolveThumbnailUrlUseCaseProvider, featureResolverProvider, savedStateHandleProvider, appContextProvider);
  }

  /**
   * Skips the providers, so tests or callers holding ready dependencies can build the view model
   * in one step.
   */
  public static ActivityZonesViewModel newInstance(CameraRepository cameraRepository,
      EntitlementRepository entitlementRepository,
      CameraWebServiceProvider cameraWebServiceProvider, CommandApi commandApi,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase, FeatureResolver featureResolver,
      SavedStateHandle savedStateHandle, Context appContext) {
    return new ActivityZonesViewModel(cameraRepository, entitlementRepository, cameraWebServiceProvider, commandApi, resolveThumbnailUrlUseCase, featureResolver, savedStateHandle, appContext);
  }
}

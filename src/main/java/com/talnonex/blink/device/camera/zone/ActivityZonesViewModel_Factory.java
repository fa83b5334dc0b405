/*
 * Supplies ActivityZonesViewModel instances from nine dependency providers. These cover camera and
 * entitlement storage, web service and command access, thumbnail URL resolution, feature flags,
 * saved state, device modules and an application Context. create stores the providers through a
 * private constructor. get() draws one value from each, in constructor order, and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached, so every get() yields
 * a new view model with freshly drawn arguments.
 */
package com.talnonex.blink.device.camera.zone;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityZonesViewModel_Factory implements Factory<ActivityZonesViewModel> {
  // Each field is final and holds the provider for one constructor argument.
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  // Holds a Provider of CameraWebServiceProvider; newInstance uses the same name for the plain
  // value.
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  // The Context comes last, matching the constructor's final parameter.
  private final Provider<Context> appContextProvider;

  private ActivityZonesViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<Context> appContextProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.commandApiProvider = commandApiProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ActivityZonesViewModel get() {
    // All nine providers are queried on every call, left to right. If any of them throws,
    // construction stops before the view model's constructor runs.
    return newInstance(cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), cameraWebServiceProvider.get(), commandApiProvider.get(), resolveThumbnailUrlUseCaseProvider.get(), featureResolverProvider.get(), savedStateHandleProvider.get(), deviceModulesProvider.get(), appContextProvider.get());
  }

  // All nine parameter types differ, so passing two providers in swapped positions fails to
  // compile rather than wiring the wrong dependency.
  public static ActivityZonesViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<Context> appContextProvider) {
    return new ActivityZonesViewModel_Factory(cameraRepositoryProvider, entitlementRepositoryProvider, cameraWebServiceProvider, commandApiProvider, resolveThumbnailUrlUseCaseProvider, featureResolverProvider, savedStateHandleProvider, deviceModulesProvider, appContextProvider);
  }

  // Calls the constructor directly with ready values, so callers that already hold every
  // dependency need no providers. The order must match the constructor's nine parameters exactly.
  public static ActivityZonesViewModel newInstance(CameraRepository cameraRepository,
      EntitlementRepository entitlementRepository,
      CameraWebServiceProvider cameraWebServiceProvider, CommandApi commandApi,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase, FeatureResolver featureResolver,
      SavedStateHandle savedStateHandle, DeviceModules deviceModules, Context appContext) {
    return new ActivityZonesViewModel(cameraRepository, entitlementRepository, cameraWebServiceProvider, commandApi, resolveThumbnailUrlUseCase, featureResolver, savedStateHandle, deviceModules, appContext);
  }
}

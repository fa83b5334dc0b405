/*
 * Supplies LiveViewViewModel instances for dependency injection. The factory keeps one provider
 * for each constructor dependency: repositories for entitlements, accessories, cameras, app
 * ratings, key-value pairs, networks and media, plus web services, sync, crash reporting and a
 * command API. get() resolves them all and hands them to newInstance, the one place that calls the
 * view model's constructor. Nothing is cached here, so every get() builds a new view model.
 */
package com.talnonex.blink.activities.ui.liveview;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.appratings.AppRatingsManager;
import com.talnonex.blink.utils.appratings.AppRatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor, create() and newInstance() take the fourteen dependencies in the same order as
 * LiveViewViewModel's constructor. All fourteen types differ, so a reordering fails to compile
 * instead of silently miswiring.
 */
public final class LiveViewViewModel_Factory implements Factory<LiveViewViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is looked up until get() runs.
   */
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<CameraRepository> cameraRepoProvider;

  private final Provider<AppRatingsRepository> appRatingsRepositoryProvider;

  private final Provider<AppRatingsManager> appRatingsManagerProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  /**
   * This field is a Provider of CameraWebServiceProvider. Its get() returns that
   * CameraWebServiceProvider object, which is passed to the view model as it is.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CommandApi> commandApiProvider;

  /**
   * The constructor only stores the providers and calls none of them. Building the factory
   * therefore creates no dependencies and does not fail because a provider would throw.
   */
  public LiveViewViewModel_Factory(Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraRepository> cameraRepoProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<BlinkWebService> webServiceProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CommandApi> commandApiProvider) {
    // None of the providers is checked for null. A null one shows up only when get() dereferences
    // it, as a NullPointerException.
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.cameraRepoProvider = cameraRepoProvider;
    this.appRatingsRepositoryProvider = appRatingsRepositoryProvider;
    this.appRatingsManagerProvider = appRatingsManagerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.commandApiProvider = commandApiProvider;
  }

  /**
   * All fourteen dependencies are resolved left to right on every call. If any provider throws, no
   * view model is built and the values already obtained are dropped.
   */
  @Override
  public LiveViewViewModel get() {
    // Whether two view models share a dependency depends on that provider. One that returns a
    // fresh object each time gives each view model its own, while a scoped one hands both the same
    // object.
    return newInstance(entitlementRepositoryProvider.get(), accessoryRepoProvider.get(), cameraRepoProvider.get(), appRatingsRepositoryProvider.get(), appRatingsManagerProvider.get(), resolveFlagUseCaseProvider.get(), keyValuePairRepositoryProvider.get(), webServiceProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), networkRepositoryProvider.get(), mediaDaoProvider.get(), crashlyticsManagerProvider.get(), commandApiProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns the same result, with no checks or
   * caching added.
   */
  public static LiveViewViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraRepository> cameraRepoProvider,
      Provider<AppRatingsRepository> appRatingsRepositoryProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<BlinkWebService> webServiceProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CommandApi> commandApiProvider) {
    return new LiveViewViewModel_Factory(entitlementRepositoryProvider, accessoryRepoProvider, cameraRepoProvider, appRatingsRepositoryProvider, appRatingsManagerProvider, resolveFlagUseCaseProvider, keyValuePairRepositoryProvider, webServiceProvider, cameraWebServiceProvider, syncManagerProvider, networkRepositoryProvider, mediaDaoProvider, crashlyticsManagerProvider, commandApiProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds all fourteen instances can build the
   * view model directly. None of them is checked for null here.
   */
  public static LiveViewViewModel newInstance(EntitlementRepository entitlementRepository,
      AccessoryRepository accessoryRepo, CameraRepository cameraRepo,
      AppRatingsRepository appRatingsRepository, AppRatingsManager appRatingsManager,
      ResolveFlagUseCase resolveFlagUseCase, KeyValuePairRepository keyValuePairRepository,
      BlinkWebService webService, CameraWebServiceProvider cameraWebServiceProvider,
      SyncManager syncManager, NetworkRepository networkRepository, MediaDao mediaDao,
      CrashlyticsManager crashlyticsManager, CommandApi commandApi) {
    // When the view model's constructor signature changes, this call, the argument list in get()
    // and every parameter list in this class must change together.
    return new LiveViewViewModel(entitlementRepository, accessoryRepo, cameraRepo, appRatingsRepository, appRatingsManager, resolveFlagUseCase, keyValuePairRepository, webService, cameraWebServiceProvider, syncManager, networkRepository, mediaDao, crashlyticsManager, commandApi);
  }
}

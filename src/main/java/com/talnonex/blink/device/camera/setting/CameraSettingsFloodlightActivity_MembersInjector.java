/*
 * Fills the injectable fields of a CameraSettingsFloodlightActivity from eleven providers that are
 * stored when the injector is built. injectMembers takes one value from each provider. It passes
 * the first six to static helpers on BaseActivity_MembersInjector and writes the last five
 * straight into the activity's own fields through the static inject methods below. Those static
 * methods also work on their own, so a caller that already holds a value can set one field without
 * building this injector.
 */
package com.talnonex.blink.device.camera.setting;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingsFloodlightActivity_MembersInjector implements MembersInjector<CameraSettingsFloodlightActivity> {
  /**
   * Providers for the six fields set through the base activity's helpers; the five providers after
   * the session analytics one feed fields declared on CameraSettingsFloodlightActivity itself.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public CameraSettingsFloodlightActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order and returns the result typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<CameraSettingsFloodlightActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    return new CameraSettingsFloodlightActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, resolveFlagUseCaseProvider, cameraWebServiceProvider, cameraRepositoryProvider, trackingRepositoryProvider, commandApiProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether two activities share an object depends
   * on how that provider's binding is scoped. Base-class fields are filled before the subclass's
   * own fields.
   */
  @Override
  public void injectMembers(CameraSettingsFloodlightActivity instance) {
    // The inherited fields are set through BaseActivity_MembersInjector's static helpers rather
    // than by direct assignment here.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    // From here on, fields declared on CameraSettingsFloodlightActivity are written by this
    // class's own static helpers.
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
  }

  /**
   * Each static inject method stores its argument in the matching activity field exactly as given,
   * with no null check, and replaces any earlier value. The fields must be visible within this
   * package for the assignment to compile.
   */
  public static void injectResolveFlagUseCase(CameraSettingsFloodlightActivity instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }

  public static void injectCameraWebServiceProvider(CameraSettingsFloodlightActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  public static void injectCameraRepository(CameraSettingsFloodlightActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectTrackingRepository(CameraSettingsFloodlightActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectCommandApi(CameraSettingsFloodlightActivity instance,
      CommandApi commandApi) {
    instance.commandApi = commandApi;
  }
}

/*
 * Assigns the injected dependencies of a CameraSettingsVideoPhotoActivity using fourteen
 * javax.inject Providers kept by this Dagger MembersInjector. Construction, directly or through
 * create, only stores the providers; injectMembers later pulls one value from each and routes it
 * to a setter. Seven values are set through BaseActivity_MembersInjector and the other seven
 * through the static setters declared here, which write the activity's fields in place. The
 * setters are public and static, so a caller holding ready values can use them without an
 * injector.
 */
package com.talnonex.blink.device.camera.setting;

import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.AccountRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingsVideoPhotoActivity_MembersInjector implements MembersInjector<CameraSettingsVideoPhotoActivity> {
  /**
   * Providers are kept instead of resolved objects; each injectMembers call asks every provider
   * again, and the binding behind it decides whether a new or shared object is returned.
   */
  private final Provider<AuthApi> authApiProvider;

  /**
   * Like the other six base-activity providers, its value is handed to
   * BaseActivity_MembersInjector rather than assigned in this class.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  /**
   * Its name equals the activity field it feeds, but it holds a Provider whose get() returns a
   * CameraWebServiceProvider, not the service provider itself.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  /**
   * Only saves references; a null provider is not caught here and surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CameraSettingsVideoPhotoActivity_MembersInjector(Provider<AuthApi> authApiProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    // Assignments mirror the parameter order one to one, and each field is final, so the providers
    // cannot be replaced after construction.
    this.authApiProvider = authApiProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
  }

  /**
   * Forwards its arguments positionally to the constructor; because no two parameters share a
   * type, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<CameraSettingsVideoPhotoActivity> create(
      Provider<AuthApi> authApiProvider, Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    return new CameraSettingsVideoPhotoActivity_MembersInjector(authApiProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, loginManagerProvider, accountRepositoryProvider, biometricRepositoryProvider, entitlementRepositoryProvider, resolveFlagUseCaseProvider, cameraWebServiceProvider, syncModuleRepositoryProvider, cameraRepositoryProvider, trackingRepositoryProvider, commandApiProvider);
  }

  @Override
  public void injectMembers(CameraSettingsVideoPhotoActivity instance) {
    // Resolution order is fixed: the seven values handled by BaseActivity_MembersInjector come
    // first, then this class's seven, with each provider's get() running once per call.
    BaseActivity_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // The remaining assignments use this class's own setters below.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
  }

  /**
   * No validation: whatever is passed, null included, replaces the current field value.
   */
  public static void injectEntitlementRepository(CameraSettingsVideoPhotoActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectResolveFlagUseCase(CameraSettingsVideoPhotoActivity instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }

  public static void injectCameraWebServiceProvider(CameraSettingsVideoPhotoActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    // A direct field write, which compiles only while the field stays accessible to this class in
    // the activity's package; a private field would stop it compiling.
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  public static void injectSyncModuleRepository(CameraSettingsVideoPhotoActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    // Parameter type SyncModuleTableRepository and field name syncModuleRepository differ in
    // wording; the assignment only needs the types to be compatible.
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectCameraRepository(CameraSettingsVideoPhotoActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectTrackingRepository(CameraSettingsVideoPhotoActivity instance,
      TrackingRepository trackingRepository) {
    // Callable on its own with an existing TrackingRepository, with no injector instance needed.
    instance.trackingRepository = trackingRepository;
  }

  public static void injectCommandApi(CameraSettingsVideoPhotoActivity instance,
      CommandApi commandApi) {
    // Final assignment of injectMembers; after it returns, every one of the fourteen providers has
    // been asked once and its value passed on.
    instance.commandApi = commandApi;
  }
}

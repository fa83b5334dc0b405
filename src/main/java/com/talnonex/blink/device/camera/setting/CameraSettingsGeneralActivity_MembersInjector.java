/*
 * Fills the injected fields of a CameraSettingsGeneralActivity from thirteen Providers held since
 * construction. injectMembers calls get on each provider once per call, in a fixed order. The
 * first seven values go through BaseActivity_MembersInjector's static setters, and the last six go
 * through this class's own static setters, which assign the activity's fields directly. create
 * only forwards its arguments to the constructor. No provider is asked for a value until
 * injectMembers runs.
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
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraSettingsGeneralActivity_MembersInjector implements MembersInjector<CameraSettingsGeneralActivity> {
  // Each provider is stored unresolved; its get is called only inside injectMembers, once per
  // injected instance.
  private final Provider<AuthApi> authApiProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  // Only stores the providers and calls none of them, so building an injector creates no
  // dependencies.
  public CameraSettingsGeneralActivity_MembersInjector(Provider<AuthApi> authApiProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    this.authApiProvider = authApiProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
  }

  // Static factory with the same thirteen parameters in the same order; it adds no checks or
  // caching over the constructor.
  public static MembersInjector<CameraSettingsGeneralActivity> create(
      Provider<AuthApi> authApiProvider, Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    return new CameraSettingsGeneralActivity_MembersInjector(authApiProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, loginManagerProvider, accountRepositoryProvider, biometricRepositoryProvider, cameraWebServiceProvider, syncModuleRepositoryProvider, cameraRepositoryProvider, networkRepositoryProvider, trackingRepositoryProvider, commandApiProvider);
  }

  @Override
  public void injectMembers(CameraSettingsGeneralActivity instance) {
    // These seven values are handed to BaseActivity_MembersInjector's static setters rather than
    // assigned here.
    BaseActivity_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // The remaining six are assigned by this class's own setters, each provider's get running just
    // before its setter in the listed order.
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
  }

  // The annotation names the activity field this setter writes. The setter is public and static,
  // so a single field can be set without a full injectMembers pass.
  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.cameraWebServiceProvider")
  public static void injectCameraWebServiceProvider(CameraSettingsGeneralActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    // This is a direct field write from another class, so the field must not be private. The value
    // is stored as given, with no null check.
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.syncModuleRepository")
  public static void injectSyncModuleRepository(CameraSettingsGeneralActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    // Stores a SyncModuleTableRepository in the field named syncModuleRepository, whose name
    // differs from its type's.
    instance.syncModuleRepository = syncModuleRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.cameraRepository")
  public static void injectCameraRepository(CameraSettingsGeneralActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.networkRepository")
  public static void injectNetworkRepository(CameraSettingsGeneralActivity instance,
      NetworkRepository networkRepository) {
    // Same direct write for networkRepository; it runs after cameraRepository and before
    // trackingRepository in injectMembers.
    instance.networkRepository = networkRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.trackingRepository")
  public static void injectTrackingRepository(CameraSettingsGeneralActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsGeneralActivity.commandApi")
  public static void injectCommandApi(CameraSettingsGeneralActivity instance,
      CommandApi commandApi) {
    // This is the last write in injectMembers, so commandApi stays unassigned if any earlier get
    // throws.
    instance.commandApi = commandApi;
  }
}

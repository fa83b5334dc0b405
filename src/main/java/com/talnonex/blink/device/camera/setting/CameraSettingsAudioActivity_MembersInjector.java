/*
 * Fills the injected fields of a CameraSettingsAudioActivity from seven providers, each asked once
 * per injectMembers call. The three base-class values (biometric lock util, sync manager,
 * biometric repository) are written through BaseActivity_MembersInjector first. The four fields
 * the activity declares with @Inject are then written by the static methods below. Those methods
 * assign the fields directly, which works only because the fields are not private and this class
 * sits in the same package.
 */
package com.talnonex.blink.device.camera.setting;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class CameraSettingsAudioActivity_MembersInjector implements MembersInjector<CameraSettingsAudioActivity> {
  /**
   * Providers are held instead of instances, so values are obtained at each injectMembers call;
   * whether they are new or shared depends on how each binding is scoped.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  /**
   * Each provider is stored as given; nothing is requested from them until injectMembers runs.
   */
  public CameraSettingsAudioActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider, Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
  }

  /**
   * Static factory with the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<CameraSettingsAudioActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider, Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    return new CameraSettingsAudioActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, biometricRepositoryProvider, cameraWebServiceProvider, cameraRepositoryProvider, trackingRepositoryProvider, commandApiProvider);
  }

  @Override
  public void injectMembers(CameraSettingsAudioActivity instance) {
    // Base-class fields are filled before the activity's own; the sync manager set here is the one
    // the activity uses for its home-screen sync requests.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // The activity's own fields follow, each through its static method so the assignment is also
    // reachable without an injector instance.
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
  }

  /**
   * The annotation names the field this method fills; since it assigns the field directly, the
   * field must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsAudioActivity.cameraWebServiceProvider")
  public static void injectCameraWebServiceProvider(CameraSettingsAudioActivity instance,
      CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsAudioActivity.cameraRepository")
  public static void injectCameraRepository(CameraSettingsAudioActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsAudioActivity.trackingRepository")
  public static void injectTrackingRepository(CameraSettingsAudioActivity instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.device.camera.setting.CameraSettingsAudioActivity.commandApi")
  public static void injectCommandApi(CameraSettingsAudioActivity instance, CommandApi commandApi) {
    instance.commandApi = commandApi;
  }
}

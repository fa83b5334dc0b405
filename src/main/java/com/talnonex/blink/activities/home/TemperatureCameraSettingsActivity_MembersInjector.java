/*
 * Dagger members injector that fills the activity's injected fields. It holds one Provider per
 * dependency. Each injectMembers call takes one instance from each provider. It first sets the
 * five base-activity fields (web service, biometric lock, sync, crash reporting and credentials)
 * through BaseActivity_MembersInjector. Then it assigns the activity's own two fields directly.
 * Providers are read again on every injection, so whether instances are shared depends on their
 * bindings' scopes.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.activities.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureCameraSettingsActivity_MembersInjector implements MembersInjector<TemperatureCameraSettingsActivity> {
  /**
   * The web service injected here is the one this activity uses for alert toggles, calibration
   * saves and command polling.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TemperatureCameraSettingsActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<TemperatureCameraSettingsActivity> create(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new TemperatureCameraSettingsActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, credentialRepositoryProvider, cameraWebServiceProvider, cameraRepositoryProvider);
  }

  @Override
  public void injectMembers(TemperatureCameraSettingsActivity instance) {
    // Base-class fields go first, so the activity's own fields are set after everything its parent
    // needs.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectCameraWebServiceProvider(instance, cameraWebServiceProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  /**
   * Direct field assignment works because the field is package-private and this class is in the
   * same package.
   */
  public static void injectCameraWebServiceProvider(
      TemperatureCameraSettingsActivity instance, CameraWebServiceProvider cameraWebServiceProvider) {
    instance.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  /**
   * Sets the repository that onCreate reads to show the camera's name.
   */
  public static void injectCameraRepository(TemperatureCameraSettingsActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}

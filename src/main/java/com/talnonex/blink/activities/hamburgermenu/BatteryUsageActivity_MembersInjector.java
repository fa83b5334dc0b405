package com.talnonex.blink.activities.hamburgermenu;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.activities.BaseActivity_MembersInjector;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BatteryUsageActivity's injected fields: first the five inherited from BaseActivity, then
 * its own cameraApi.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryUsageActivity_MembersInjector implements MembersInjector<BatteryUsageActivity> {
  // Providers are kept rather than values, so each dependency is fetched only when injectMembers
  // runs.
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<CameraApi> cameraApiProvider;

  public BatteryUsageActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.cameraApiProvider = cameraApiProvider;
  }

  // Arguments are matched by position, so their order must match the constructor's and the
  // component's.
  public static MembersInjector<BatteryUsageActivity> create(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    return new BatteryUsageActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, credentialRepositoryProvider, cameraApiProvider);
  }

  // Base class fields are set before the subclass field, and every provider's get() is called once
  // per injection.
  @Override
  public void injectMembers(BatteryUsageActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    injectCameraApi(instance, cameraApiProvider.get());
  }

  // The field is assigned directly, so it must not be private; the signature names the exact field
  // this writes.
  @InjectedFieldSignature("com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity.cameraApi")
  public static void injectCameraApi(BatteryUsageActivity instance, CameraApi cameraApi) {
    instance.cameraApi = cameraApi;
  }
}

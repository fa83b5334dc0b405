package com.talnonex.blink.activities.hamburgermenu;

import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.AccountRepository;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BatteryUsageActivity's injected fields: first the seven inherited from BaseActivity, then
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
  private final Provider<AuthApi> authApiProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<CameraApi> cameraApiProvider;

  public BatteryUsageActivity_MembersInjector(Provider<AuthApi> authApiProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    this.authApiProvider = authApiProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.cameraApiProvider = cameraApiProvider;
  }

  // Arguments are matched by position, so their order must match the constructor's and the
  // component's.
  public static MembersInjector<BatteryUsageActivity> create(Provider<AuthApi> authApiProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CameraApi> cameraApiProvider) {
    return new BatteryUsageActivity_MembersInjector(authApiProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, loginManagerProvider, accountRepositoryProvider, biometricRepositoryProvider, cameraApiProvider);
  }

  // Base class fields are set before the subclass field, and every provider's get() is called once
  // per injection.
  @Override
  public void injectMembers(BatteryUsageActivity instance) {
    BaseActivity_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    injectCameraApi(instance, cameraApiProvider.get());
  }

  // The field is assigned directly, so it must not be private; the signature names the exact field
  // this writes.
  @InjectedFieldSignature("com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity.cameraApi")
  public static void injectCameraApi(BatteryUsageActivity instance, CameraApi cameraApi) {
    instance.cameraApi = cameraApi;
  }
}
